/*
 * Final class declaring nothing; only the implicit constructor exists.
 */
package app.compat;

public final class AnnotationCompat {
}
