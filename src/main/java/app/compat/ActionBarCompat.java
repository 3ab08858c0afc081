/*
 * Empty final class: it declares no fields or methods.
 */
package app.compat;

public final class ActionBarCompat {
}
