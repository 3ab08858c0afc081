package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.app.Activity;
import android.content.Context;

import renriVex.app.util.ui.ContextProvider;
import renriVex.entStream.taQuaProgress.Poster;
import renriVex.entStream.taQuaProgress.loInline.proCompatibleArchitecture;
import renriVex.sdk.common.prefs.ConfigStore;

/**
 * Static helper of the engine side: the current activity (top of the activity stack that the
 * application's lifecycle callbacks keep), the application context, and posting work to the
 * game activity's engine thread.
 */
public final class progDele {

    private static Context appContext;
    private static volatile boolean paused;

    private progDele() {
    }

    /** Called by the application when it is created. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Activity getCurrentActivity() {
        return ContextProvider.getInstance().getTopActivity();
    }

    public static Context getAppContext() {
        if (appContext == null) {
            Activity activity = getCurrentActivity();
            return activity == null ? null : activity.getApplicationContext();
        }
        return appContext;
    }

    /** Runs the task on the game activity's engine thread; dropped when no game activity runs. */
    public static void runTask(Runnable task) {
        Activity activity = getCurrentActivity();
        if (activity instanceof Poster) {
            ((Poster) activity).post(task);
        }
    }

    public static void post(Runnable task) {
        runTask(task);
    }

    /** Audio focus lost: the game is paused. */
    public static void setFlag(boolean value) {
        paused = value;
    }

    /** Audio focus back: the game is resumed. */
    public static void setPaused(boolean value) {
        paused = value;
    }


    /** The engine finished loading: completes the loading screen's progress. */
    public static void finishProgress() {
        proCompatibleArchitecture.deGameDot();
    }

    /** Stores a value the engine hands over (a JSON text) under its key. */
    public static void braceRestrictionReturn(String key, String value) {
        ConfigStore.hasString(key, value);
    }
}
