/*
 * Final class with no members, constructors or behavior of its own.
 */
package placeholder;

public final class PlaceholderMarker {
}
