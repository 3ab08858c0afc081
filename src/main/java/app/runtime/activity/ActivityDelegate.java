package app.runtime.activity;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the game activity's lifecycle on to the engine's plug-ins. The engine is not rebuilt and
 * brings no plug-ins here, so only the activity-result listeners and the load flag are kept.
 */
class ActivityDelegate {
    private static final List<PreferenceManager.OnActivityResultListener> resultListeners = new ArrayList<>();
    private static boolean loaded = false;

    static Iterable<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return resultListeners;
    }

    static void setLoaded(boolean value) {
        loaded = value;
    }

    static void notifyResumed(Activity activity) {
    }

    static void notifyPaused(Activity activity) {
    }

    static void resumeAll() {
    }

    static void stopAll() {
    }
}
