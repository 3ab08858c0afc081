/*
 * Empty final class with nothing to call and no state.
 */
package app.compat;

public final class TextCompat {
}
