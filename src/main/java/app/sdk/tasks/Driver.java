package app.sdk.tasks;

import android.app.Activity;

import java.lang.ref.WeakReference;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Last step of the launcher's start-up task: the launcher attaches itself, then is run.
 * No other file says what running it involves, so it keeps the attached launcher and logs the run.
 */
public final class Driver {
    private static final String TAG = "Driver";
    private static WeakReference<Activity> attached = new WeakReference<>(null);

    private Driver() {
    }

    public static void attach(Activity activity) {
        attached = new WeakReference<>(activity);
    }

    public static void run(Activity activity) {
        DebugLogger.info(TAG, "run " + activity.getClass().getName() + (attached.get() == activity ? "" : " (not attached)"));
    }
}
