/*
 * Declares no fields or methods and cannot be extended.
 */
package app.compat;

public final class ViewStateCompat {
}
