/*
 * Package-private class with no fields or methods of its own.
 */
package renriVex.common.distributedBackgroundOpe;

class BackgroundOpsHolder {
}
