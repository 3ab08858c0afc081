package renriVex.app.util.ui;

import android.app.Activity;

class KeepScreenOnRunnable implements Runnable {
    final ActivityStack owner;
	final Activity activity;

    KeepScreenOnRunnable(ActivityStack owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void run() {
		// 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
		activity.getWindow().addFlags(128);
	}
}
