/*
 * Runnable that, when run, adds the keep-screen-on flag to the window of the activity it was
 * given. The display then stays on while that window is visible.
 */
package renriVex.app.util.ui;

import android.app.Activity;

class KeepScreenOnRunnable implements Runnable {
    final ContextProvider owner;
	final Activity activity;

    KeepScreenOnRunnable(ContextProvider owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void run() {
		// 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
		activity.getWindow().addFlags(128);
	}
}
