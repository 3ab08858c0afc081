/*
 * Empty final class with no members to call or read.
 */
package app.compat;

public final class LocaleCompat {
}
