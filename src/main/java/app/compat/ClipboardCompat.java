/*
 * Final class with no members and no behavior of its own.
 */
package app.compat;

public final class ClipboardCompat {
}
