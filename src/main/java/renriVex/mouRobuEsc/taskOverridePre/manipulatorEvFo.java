/*
 * Keeps static state for the ad modules tied to the current activity and routes lifecycle calls to
 * them. attachActivity stores the activity, runs initOnce (registry reload and an optional session
 * listener), rebuilds adModules and notifies each module; once enableDispatch has set started,
 * later attaches also notify ContainerBoolFlush, RuntimeAssembly and ByteMenu. pauseAds,
 * resumeAds, stopAds and destroyAds loop over adModules, while updatePriorities turns module tasks
 * on or off from a priority map and marks one module through setClosing. Several entry points only
 * queue work through postOnUiThread instead of acting on the calling thread.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.entStream.taQuaProgress.StringPairCallback;
import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.entStream.taQuaProgress.enGua.confIterative;
import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

/**
 * Static facade that wires the ad modules to the current activity and
 * forwards lifecycle events to them.
 */
public class manipulatorEvFo extends sofDrivOn {
    /**
     * Tag used for most log lines from this class; getLogTag hands it to other classes in the
     * package.
     */
    private static String logTag2 = StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {});
    /**
     * Set only by enableDispatch; while false, attachActivity returns before notifying
     * ContainerBoolFlush, RuntimeAssembly and ByteMenu.
     */
    public static boolean started = false;

    /**
     * Guards initOnce so its body runs once, until enableDispatch clears it when
     * RemoteConfig.getFlag22() is true.
     */
    private static boolean initStarted = false;
    /**
     * Cleared here only by enableDispatch under flag 22; package-private so other classes in this
     * package can reach it.
     */
    static boolean needsRestart;

    private static final long timeoutMillis = 5000L;
    /**
     * One shared instance, so the listener attachActivity adds is the same object enableDispatch
     * later removes.
     */
    private static final StringPairCallback pairCallback = new LogWriterAdapter();

    static String getLogTag() { return logTag2; }

    private static void startTaskIfAllowed() {
        // The session start listener is added only when either remote flag is on; initOnce is the
        // caller here, so this runs once per initStarted cycle.
        if (RemoteConfig.getFlag72() || RemoteConfig.getFlag06()) {
            batOpePriority.addSessionStartListener(new SessionStartListener());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void assertPro() {
        // This call only queues ProAssertTask; the assertion itself runs later on the UI thread.
        postOnUiThread(new ProAssertTask());
    }

    public static void pauseAds() {
        // Queued work is cancelled first, then adsResumed is cleared, then each module receives
        // destroy2.
        cancelPendingTasks();

        DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[]{}, new byte[]{}) + currentActivity);
        adsResumed = false;

        for (AdController mgr : adModules.values()) {
            mgr.destroy2();
        }
    }

    /**
     * Starts or stops each module by its priority and marks the one with the
     * lowest positive priority value.
     *
     * @param priorityMap module key to priority.
     */
    static void updatePriorities(Map<String, Integer> priorityMap) {
        // A null or empty map is logged and ignored, leaving every module's task state unchanged.
        if (priorityMap == null || priorityMap.size() == 0) {
            DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[]{}, new byte[]{}));
            return;
        }

        AdController topPriorityMgr = null;
        // Starting at MAX_VALUE means the first positive priority below Integer.MAX_VALUE wins the
        // comparison below.
        int topPriorityLevel = Integer.MAX_VALUE;
        // Start/stop each manager based on its priority
        for (String key : priorityMap.keySet()) {
            // Unboxing happens outside the try, so a null value in the map throws
            // NullPointerException out of the method and ends the loop.
            int priorityLevel = priorityMap.get(key);
            try {
                // The priority is recorded in adCache for every key, including keys that have no
                // matching module.
                if (adCache != null) adCache.recordItem(key, priorityLevel);
                AdController manager = adModules.get(key);
                if (manager == null) {
                    continue;
                }

                // Zero or negative priority turns the task off; setClosing is not touched in this
                // branch.
                if (priorityLevel <= 0) {
                    DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41) + manager.buildLogKey());
                    manager.setTaskActive(false);
                } else {
                    DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}) + manager.buildLogKey());
                    if (!manager.isTaskActive()) { // don't spawn a second task for this manager
                        manager.setTaskActive(true);
                        attachTask(manager);
                    }
                    // Example with iteration order a=3, b=1, c=2: a becomes top at 3; b at 1
                    // clears a's closing flag and takes it; c at 2 is not below 1 and is skipped.
                    // Equal values keep the earlier module because >= skips them.
                    if (priorityLevel >= topPriorityLevel) continue;
                    if (topPriorityMgr != null) topPriorityMgr.setClosing(false);
                    manager.setClosing(true);
                    topPriorityLevel = priorityLevel;
                    topPriorityMgr = manager;
                    DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}) + manager.buildLogKey());
                }
            } catch (Exception e) {
                // An exception from one module is logged at debug level and the loop goes on with
                // the next key.
                DebugLogger.debug(logTag2, e.getMessage());
            }
        }
    }

    // Runs the one-time initialization only once
    public static void initOnce() {
        if (initStarted) return;
        // The flag is set before the work, so if loadAdModules or the listener setup throws,
        // initialization still counts as started.
        initStarted = true;

        DebugLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41), StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}));
        loadAndReloadRegistry();

        startTaskIfAllowed();
    }

    // Attach the activity and start the managers
    public static void attachActivity(@NonNull Activity activity) {
        // Checked explicitly because @NonNull is not enforced at runtime.
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}));
        }
        // This listener stays registered until enableDispatch removes the same instance.
        batOpePriority.addChangeListener(pairCallback);
        currentActivity = activity;
        DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}) + currentActivity);

        // initOnce runs after currentActivity is set, and reloadAdModules then builds the module
        // map from that activity.
        initOnce();
        reloadAdModules();
        DebugLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41), StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}));
        // A new ConfigLoadedListener is set on every attach.
        confIterative.setListener(new ConfigLoadedListener());

        // MANAGER INIT
        if (adModules != null) {
            DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}));
            for (AdController manager : adModules.values()) {
                manager.onActivityAttached();
            }
        } else {
            DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}));
        }

        // Playback and welcome handling get the activity on every attach, whether or not started
        // is set.
        PlaybackController.getInstance().onActivityReady(activity);
        showWelcomeIfNeeded(activity);
        if (!started) return;
        {
            ContainerBoolFlush.onActivityAttached();
            RuntimeAssembly.onActivityAttached();
            DebugLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41), StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41));
            ByteMenu.onActivityAttached();
        }
    }

    // Destroy ads when activity is destroyed
    public static void destroyAds() {
        DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41) + currentActivity);

        for (AdController mgr : adModules.values()) {
            mgr.load();
        }
    }

    // Posts a mode switch task to the UI thread
    @SuppressLint("NamingConventionWarning")
    public static void manipulatorStaCo(boolean counts, int amount) {
        // The logged values are the same ones handed to ModeSwitchTask, which runs later on the UI
        // thread.
        DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41) + counts + StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}) + amount);
        postOnUiThread(new ModeSwitchTask(counts, amount));
    }

    // Reload ad modules
    private static void reloadAdModules() {
        // The map is cleared before loading, so if loadAdModules throws, adModules stays empty,
        // flushImmediately is skipped and the error is only logged.
        adModules.clear();
        try {
            adModules.putAll(loadAdModules(currentActivity));
            ContainerBoolFlush.flushImmediately();
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41), e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void preprocessorCl(String position, int percent) {
        // Queues a PriorityUpdateTask with the position and percent; nothing changes until it runs
        // on the UI thread.
        postOnUiThread(new PriorityUpdateTask(position, percent));
    }

    public static void enableDispatch() {
        // With flag 22 on, initStarted is cleared so the next attachActivity runs initOnce again.
        if (RemoteConfig.getFlag22()) {
            needsRestart = false;
            initStarted = false;
        }
        cancelPendingTasks();
        ContainerBoolFlush.handlerDispatchFacility();
        RuntimeAssembly.handlerDispatchFacility();
        ByteMenu.handlerDispatchFacility();
        // started becomes true only after the three helpers have received handlerDispatchFacility.
        started = true;
        // Removing the shared pairCallback undoes the registration made in attachActivity.
        batOpePriority.removeChangeListener(pairCallback);
    }

    // Requests an ad when the remote setting matches
    public static void triggerRefresh(Context context) {
        // The cached remote value is read with a default; the request fires only when it equals
        // the expected string exactly.
        final String whichFen = RemoteConfig.getCachedValue(StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41));

        if (StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41).equals(whichFen)) {
            DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41));
            // Both boolean flags are passed as true to startWithSettings.
            lifeInheritanceHeader.getController().startWithSettings(context, true, true);
        }
    }

    public static void resumeAds() {
        DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[]{}, new byte[]{}) + currentActivity);
        // adsResumed is set before the modules resume, the reverse of pauseAds, which clears it
        // before touching them.
        adsResumed = true;

        for (AdController mgr : adModules.values()) {
            mgr.resume();
        }
    }

    /**
     * Queues a cache reset and stops all tasks on the UI thread.
     */
    static void postStopAll() {
        // Both steps run in one queued Runnable, so the cache is reset before any task is stopped.
        postOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adCache != null) adCache.resetAllLists();
                manipulatorEvFo.stopAllTasks();
            }
        });
    }

    public static void stopAds() {
        DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[]{}, new byte[]{}) + currentActivity);

        for (AdController mgr : adModules.values()) {
            mgr.refresh();
        }
    }

    // Stops the task of every module
    public static void stopAllTasks() {
        // Only the task flags change; modules stay in adModules, so updatePriorities can start
        // them again through attachTask.
        for (AdController mgr : adModules.values()) mgr.setTaskActive(false);
    }

    /**
     * Shows the app open ad if one is ready, otherwise requests one.
     */
    public static void initSync(Context context) {
        // Check conditions to show app open ad
        if (!AppOpenAdManager.arePreconditionsMet()) {
            // Each failed check logs and returns, so later checks and the value store below are
            // skipped.
            DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41));
            return;
        }
        DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}));

        // Check other ad is showing or not
        if (AdController.isAnyAdShowing()) {
            DebugLogger.warn(logTag2, StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}));
            return;
        }

        // Check cooldown between app open ads
        if (!AppOpenAdManager.isCooldownElapsed()) {
            DebugLogger.warn(logTag2, StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}));
            return;
        }

        // ---- Conditions are satisfied ----

        // Pick the value by orientation lock before any ad starts loading/showing
        final String selectedValue = OrientationManager.isOrientationLocked() ? StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {});
        // Store the chosen value
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41), selectedValue);

        // If an ad is ready it is shown at once and the stored value stays; otherwise the value is
        // reset to an empty string and triggerRefresh may request a new ad, depending on the
        // remote setting.
        if (AppOpenAdManager.hasAvailableAd()) {
            // Ready — go immediately
            DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41));
            AppOpenAdManager.triggerShowAd();
        } else {
            // Not ready → clear the stored value
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -41), "");
            // Then load
            DebugLogger.info(logTag2, StringDecoder.decode(new byte[] {}, (byte) -41, new byte[] {}));
            triggerRefresh(context);
        }
    }

    /**
     * Sets up a manager's task for the current activity.
     *
     * @param manager the manager to set up.
     */
    public static void attachTask(AdController manager) {
        DebugLogger.info(logTag2, StringDecoder.decode((byte) -41, new byte[] {}, new byte[] {}));
        // resetState runs first, then the welcome check and the ContainerBoolFlush step, then the
        // module receives its calls in this fixed order, each one using currentActivity as
        // attachActivity last set it.
        manager.resetState();
        showWelcomeIfNeeded(currentActivity);
        ContainerBoolFlush.restrictionRecursiveFie(manager);
        manager.initWithActivity2(currentActivity);
        manager.start(currentActivity);
        manager.start2(currentActivity);
        manager.initialize2(currentActivity);
        manager.attach(currentActivity);
        manager.show(currentActivity);
        manager.load(currentActivity);
        manager.setup(currentActivity);
        manager.configure(currentActivity);
        manager.attach2(currentActivity);
        manager.initWithActivity(currentActivity);
        manager.runChecks(currentActivity);
    }
}
