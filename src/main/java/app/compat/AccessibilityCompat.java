/*
 * Final class with no declared members, so it offers nothing to call.
 */
package app.compat;

public final class AccessibilityCompat {
}
