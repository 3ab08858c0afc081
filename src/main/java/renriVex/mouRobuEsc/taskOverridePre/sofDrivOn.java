package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;
import app.ads.max.AdStat;

/**
 * The static ad hub under manipulatorEvFo: the module registry, the current activity, the ranking
 * store, the ad mode, and posting to the UI thread.
 */
public class sofDrivOn {
    private static final String logTag = "sofDrivOn";
    private static final Handler ui = new Handler(Looper.getMainLooper());

    public static Activity currentActivity;
    public static final Map<String, AdController> adModules = new LinkedHashMap<>();
    public static Map<String, Integer> priorityByName = new LinkedHashMap<>();
    public static RankedItemStore adCache;
    public static boolean customPriorityEnabled;
    public static boolean adsResumed;
    public static boolean readyFlag;
    private static int attempts;
    private static boolean welcomeShown;

    static String getLogTag() {
        return logTag;
    }

    /**
     * The ad mode: SDK still starting (LOADING), a ranking kept (IDLE: AdOverlayManager and
     * TrialCheckRunnable then walk the modules in the ranking's order), else READY (modules in their own order).
     */
    public static AdState resolveAdState() {
        if (adModules.isEmpty()) return AdState.IDLE;
        if (!AdController.initialized) return AdState.LOADING;
        return adCache != null && !adCache.getRemoteItems().isEmpty() ? AdState.IDLE : AdState.READY;
    }

    /** An activity is attached and not going away. */
    public static boolean isWithinWindow() {
        return currentActivity != null && !currentActivity.isFinishing();
    }

    /** The ad SDK is up. */
    public static boolean isAllowed() {
        return AdController.initialized;
    }

    /** The modules ranked by the stored counts. */
    public static ArrayList<AdStat> getPendingAds() {
        return adCache != null ? adCache.getRemoteItems() : new ArrayList<AdStat>();
    }

    public static void incrementAttempts() {
        attempts++;
        DebugLogger.debug(logTag, "attempts " + attempts);
    }

    /** Runs at once on the UI thread, else posts to it (like Activity.runOnUiThread). */
    public static void postOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            ui.post(task);
        }
    }

    public static void postDelayedOnUi2(Runnable task, long delayMillis) {
        ui.postDelayed(task, delayMillis);
    }

    public static void cancelPendingTasks() {
        ui.removeCallbacksAndMessages(null);
    }

    /** Makes the ranking store that the modules are ordered by. */
    public static void loadAndReloadRegistry() {
        if (adCache == null) adCache = new RankedItemStore();
        adCache.getRemoteItems();
    }

    /** Builds the ad modules for the activity, keyed by name. */
    static Map<String, AdController> loadAdModules(Activity activity) {
        Map<String, AdController> modules = new LinkedHashMap<>();
        modules.put(AdController.NAME, new AdController(activity));
        return modules;
    }

    /** Offers the app-open ad once when the game activity first comes up. */
    static void showWelcomeIfNeeded(Activity activity) {
        if (welcomeShown || activity == null) return;
        welcomeShown = true;
        postOnUiThread(new ActivityStarter(activity));
    }

    static void resetWelcome() {
        welcomeShown = false;
    }
}
