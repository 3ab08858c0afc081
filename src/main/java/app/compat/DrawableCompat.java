/*
 * Empty final class that holds no state and no methods.
 */
package app.compat;

public final class DrawableCompat {
}
