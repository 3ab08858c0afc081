/*
 * Callback with a single no-argument method, called when some operation finishes.
 */
package renriVex.app.util.ui;

public interface CompletionCallback {
	void onComplete();
}
