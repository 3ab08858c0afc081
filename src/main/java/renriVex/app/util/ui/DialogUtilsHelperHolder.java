/*
 * Holds a single ContextProvider instance, built when this class is first initialized.
 */
package renriVex.app.util.ui;

class DialogUtilsHelperHolder {
	static final ContextProvider instance = new ContextProvider();
	private DialogUtilsHelperHolder() {
	}
}
