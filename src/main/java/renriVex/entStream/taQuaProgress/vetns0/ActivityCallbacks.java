/*
 * Static activity lifecycle hooks whose bodies are empty, so calling any of them has no effect.
 */
package renriVex.entStream.taQuaProgress.vetns0;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbacks {
    private static final String EMPTY = "";

    public ActivityCallbacks() {
    }

    /**
     * The saved-state bundle is accepted but never read.
     */
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public static void onActivityStarted(Activity activity) {
    }

    public static void onActivityStopped(Activity activity) {
    }

    public static void onActivityResume(Activity activity) {
    }

}
