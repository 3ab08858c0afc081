/*
 * Final class declaring no members; it holds no behavior.
 */
package app.compat;

public final class ToolbarCompat {
}
