/*
 * Declares an empty package-private class with no fields or methods.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

class PlaceholderHolder {
}
