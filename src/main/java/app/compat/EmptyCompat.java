/*
 * Final class whose body is empty, so it adds no behavior.
 */
package app.compat;

public final class EmptyCompat {
}
