/*
 * Declares nothing beyond the implicit constructor, and it is final.
 */
package app.compat;

public final class ResourceCompat {
}
