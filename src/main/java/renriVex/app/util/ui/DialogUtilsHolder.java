/*
 * Holds the single DialogUtils instance that DialogUtils.getInstance returns, created on first
 * access.
 */
package renriVex.app.util.ui;

class DialogUtilsHolder {
	static final DialogUtils instance = new DialogUtils();
	private DialogUtilsHolder() {
	}
}
