/*
 * Final class with an empty body and no declared members.
 */
package app.compat;

public final class ProgressCompat {
}
