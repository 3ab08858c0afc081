/*
 * Declares no fields or methods; only the default constructor is available.
 */
package app.compat;

public final class FragmentCompat {
}
