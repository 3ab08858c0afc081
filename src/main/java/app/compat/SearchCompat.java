/*
 * Final class without members, so it adds no behavior.
 */
package app.compat;

public final class SearchCompat {
}
