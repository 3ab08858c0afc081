/*
 * Empty final class that provides no fields or methods.
 */
package app.compat;

public final class ScrollCompat {
}
