/*
 * Declares no members; it cannot be subclassed because it is final.
 */
package app.compat;

public final class ContentCompat {
}
