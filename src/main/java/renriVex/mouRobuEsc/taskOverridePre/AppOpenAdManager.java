/*
 * Keeps one lazily created instance that decides when an ad from the AdController modules in
 * manipulatorEvFo.adModules may be shown, and schedules that work on the UI thread. Static entry
 * points fetch the instance and forward to the ActivityEventHandler overrides. initForActivity
 * posts a StatusReportTask. runDelayed and onTimeout post a RetryTask and a PendingDispatchTask,
 * each after TIMEOUT_MILLIS. triggerShowAd runs onStop, which posts a ShowAdTask only when
 * checkPreconditions and isEnabled both pass. isCooldownElapsed separately compares
 * AdController.lastLoadTime3 with a remotely configured gap.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.sdk.common.prefs.ConfigStore;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

/**
 * AppOpenAdManager is a singleton.
 */

public class AppOpenAdManager extends ActivityEventHandler {
    /**
     * Created by getInstance and shared by every static entry point, so all callers act on the
     * same handler.
     */
    private static AppOpenAdManager instance;

    /**
     * Delay in milliseconds that onTimeout uses for both posted tasks; getTimeoutMillis also
     * returns it.
     */
    private static final long TIMEOUT_MILLIS = 2000L;
    private static final int MAX_RETRIES = 30;

    /**
     * Log tag passed to every DebugLogger call in this class.
     */
    static String TAG4 = StringDecoder.decodeByteFirst((byte) -106, new byte[]{},
            new byte[]{});

    private AppOpenAdManager() {
        // Empty private constructor to prevent external instantiation
    }

    @SuppressLint("NamingConventionWarning")
    public static void runDelayed(long max) {
        AppOpenAdManager instance = AppOpenAdManager.getInstance();
        instance.onTimeout(max);
    }

    static int loadCount = 0;
    static int shownCount = 0;

    /**
     * Attaches first, which posts a StatusReportTask unless the activity is null, then starts the
     * delayed retry and show pair with max 0.
     */
    public static void showOnActivity(Activity activity) {
        DebugLogger.info(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                new byte[]{}));
        initForActivity(activity);
        runDelayed(0);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once an instance exists, and the
     * inner test stops two threads that both passed the outer test from each building one.
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint("NamingConventionWarning")
    public static void logShown() {
        DebugLogger.info(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                new byte[]{}));
    }

    @SuppressLint("NamingConventionWarning")
    public static void logLoadState() {
        DebugLogger.info(TAG4, StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) -106));
    }

    /**
     * Runs onStop on the shared instance, so nothing is posted unless checkPreconditions and
     * isEnabled both return true.
     */
    public static void triggerShowAd() {
        AppOpenAdManager instance = AppOpenAdManager.getInstance();
        instance.onStop();
    }

    /**
     * Logs the slot's log key and marks the load time before branching; a refresh calls
     * scheduleRefresh2 and any other call starts a fresh request with startAdRequest.
     */
    final void handleLoadResult(AdController adSlot, boolean isRefresh) {
        DebugLogger.info(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                new byte[]{}) + adSlot.buildLogKey());
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeByteFirst((byte) -106,
                new byte[]{}, new byte[]{}), StringDecoder.decodeByteFirst((byte) -106,
                new byte[]{}, new byte[]{}));
        AdController.markLoadTime();
        if (isRefresh) {
            DebugLogger.info(TAG4, StringDecoder.decodeByteFirst((byte) -106,
                    new byte[]{}, new byte[]{}));
            adSlot.scheduleRefresh2();
        } else {
            DebugLogger.info(TAG4, StringDecoder.decodeByteFirst((byte) -106,
                    new byte[]{}, new byte[]{}));
            adSlot.startAdRequest();
        }
    }

    /**
     * Returns true once the configured gap has passed since AdController.lastLoadTime3. Example:
     * with a config value of "5", the gap is 5000 ms; with lastLoadTime3 = 10000 and now = 12000,
     * earliest is 15000, so the method logs about 3 seconds remaining and returns false.
     */
    public static boolean isCooldownElapsed() {
        int gapSeconds;

        // Gap in seconds comes from remote config; falls back to 1 when it does not parse.
        try {
            // Integer.parseInt throws NumberFormatException on null as well as on non-numeric
            // text, so both cases land in the catch and fall back to a one-second gap.
            gapSeconds = Integer.parseInt(
                    RemoteConfig.getCachedString(StringDecoder.decodeByteMiddle(new byte[]{},
                            (byte) -106, new byte[]{}),
                            StringDecoder.decodeByteFirst((byte) -106, new byte[]{}, new byte[]{}))
            );
        } catch (NumberFormatException e) {
            DebugLogger.debug(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                    new byte[]{}));
            gapSeconds = 1;
        }

        int gapMillis = gapSeconds * 1000;
        long now = System.currentTimeMillis();
        // lastLoadTime3 is read directly from AdController, so this check depends on whatever last
        // updated that static field.
        long earliest = AdController.lastLoadTime3 + gapMillis;

        if (now < earliest) {
            DebugLogger.debug(TAG4, String.format(StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{}, (byte) -106), gapMillis));
            DebugLogger.info(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                    new byte[]{}) + gapMillis / 1000 + StringDecoder.decodeByteFirst((byte) -106,
                    new byte[]{}, new byte[]{}) + (AdController.lastLoadTime3 +
                    gapMillis - now) / 1000 + StringDecoder.decodeByteFirst((byte) -106,
                    new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    public static void initForActivity(Activity activity) {
        AppOpenAdManager instance = AppOpenAdManager.getInstance();
        instance.onActivityAttached(activity);
    }

    public static boolean arePreconditionsMet() {
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();
        return appOpenAdManager.checkPreconditions();
    }

    /**
     * Synchronized on the class object, so concurrent callers run isEnabled one at a time through
     * this entry point.
     */
    public static synchronized boolean hasAvailableAd() {
        AppOpenAdManager instance = AppOpenAdManager.getInstance();
        return instance.isEnabled();
    }

    public static long getTimeoutMillis() {
        return TIMEOUT_MILLIS;
    }

    @SuppressLint("NamingConventionWarning")
    public static void releaseAll() {
        DebugLogger.info(TAG4, StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) -106));
        for (AdController m : manipulatorEvFo.adModules.values()) m.pauseAd();
    }

    @Override
    public void onActivityAttached(Activity activity) {
        DebugLogger.info(TAG4, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                (byte) -106));
        if (activity == null) {
            DebugLogger.debug(TAG4, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                    (byte) -106));
            return;
        }
        manipulatorEvFo.postOnUiThread(new StatusReportTask(this));
    }

    /**
     * Runs its checks in a fixed order, and the first one that fails logs an error and returns
     * false: the manipulatorEvFo time window, a stored ConfigStore value (read with a default of
     * "") compared with a fixed string, AdController's cooldown, a cached remote flag, and an
     * orientation-dependent module state.
     */
    public boolean checkPreconditions() {
        if (!manipulatorEvFo.isWithinWindow()) {
            DebugLogger.error(TAG4, StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{}, (byte) -106));
            return false;
        }
        if (!StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -106)
                .equals(ConfigStore.getString(StringDecoder.decodeByteMiddle
                        (new byte[]{}, (byte) -106, new byte[]{}), ""))) {
            DebugLogger.error(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                    new byte[]{}));
            return false;
        }
        if (!AdController.checkCooldown()) {
            DebugLogger.error(TAG4, StringDecoder.decodeByteFirst((byte) -106, new byte[]{},
                    new byte[]{}));
            return false;
        }
        String onlineFlag = RemoteConfig.getCachedValue(StringDecoder.decodeByteMiddle
                (new byte[]{}, (byte) -106, new byte[]{}), StringDecoder.decodeByteLast
                (new byte[]{}, new byte[]{}, (byte) -106));
        if (!StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -106)
                .equals(onlineFlag)) {
            DebugLogger.error(TAG4, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                    (byte) -106));
            return false;
        }
        // The orientation lock chooses the blocking condition: isReady5 blocks when orientation is
        // locked, and isClosed3 blocks when it is not.
        if (OrientationManager.isOrientationLocked()) {
            if (AdController.isReady5()) {
                DebugLogger.error(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                        new byte[]{}));
                return false;
            }
        } else {
            if (AdController.isClosed3()) {
                DebugLogger.error(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                        new byte[]{}));
                return false;
            }
        }
        return true;
    }

    public void postRetry(long max, long delay) {
        // The RetryTask carries both max and delay and is posted with that same delay.
        RetryTask retryTask = new RetryTask(this, max, delay);
        manipulatorEvFo.postDelayedOnUi2(retryTask, delay);
    }

    @Override
    public void onTimeout(long max) {
        DebugLogger.info(TAG4, StringDecoder.decodeByteFirst((byte) -106, new byte[]{},
                new byte[]{}));
        postRetry(max, TIMEOUT_MILLIS);
        postDelayedShow(max, TIMEOUT_MILLIS);
    }

    @Override
    public void onStop() {
        DebugLogger.info(TAG4, StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) -106));
        if (!checkPreconditions()) {
            DebugLogger.info(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                    new byte[]{}));
            return;
        }
        if (!hasAvailableAd()) {
            DebugLogger.error(TAG4, StringDecoder.decodeByteFirst((byte) -106,
                    new byte[]{}, new byte[]{}));
            return;
        }
        manipulatorEvFo.postOnUiThread(new ShowAdTask(this));
    }

    public void postDelayedShow(long max, long delay) {
        // The PendingDispatchTask receives max and delay and runs after delay milliseconds on the
        // UI thread.
        PendingDispatchTask task = new PendingDispatchTask(this, max, delay);
        manipulatorEvFo.postDelayedOnUi2(task, delay);
    }

    /**
     * Scans the modules in the map's iteration order. A module qualifies through isShown2 when
     * orientation is locked and through isFinished otherwise, but it is skipped if it is not
     * loaded and resolveAdState is not ACTIVE. The first module that passes returns true, and an
     * empty map or no match returns false.
     */
    public boolean isEnabled() {
        for (AdController m : manipulatorEvFo.adModules.values()) {
            if (OrientationManager.isOrientationLocked()) {
                if (m.isShown2()) {
                    if (!m.isLoaded() && manipulatorEvFo.resolveAdState() != AdState.ACTIVE) continue;
                    DebugLogger.info(TAG4, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -106,
                            new byte[]{}));
                    return true;
                }
            } else {
                if (m.isFinished()) {
                    if (!m.isLoaded() && manipulatorEvFo.resolveAdState() != AdState.ACTIVE) continue;
                    DebugLogger.info(TAG4, StringDecoder.decodeByteFirst((byte) -106,
                            new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        }
        DebugLogger.info(TAG4, StringDecoder.decodeByteFirst((byte) -106, new byte[]{},
                new byte[]{}));
        return false;
    }
}
