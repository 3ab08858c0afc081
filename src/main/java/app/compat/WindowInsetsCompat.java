/*
 * Empty final class with only its implicit default constructor.
 */
package app.compat;

public final class WindowInsetsCompat {
}
