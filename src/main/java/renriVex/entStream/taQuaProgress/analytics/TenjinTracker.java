/*
 * Drives install attribution and event reporting through the Tenjin SDK, with every piece of state
 * held in static fields shared by all callers. initialize runs configure, which reads the app id
 * and registers EventHub consumers, then connect, initAnalytics and trackFirstOpen, in that order.
 * connect builds or reuses the cached SDK through getSdk and, until attributionReceived turns
 * true, calls requestAttribution. requestAttribution allows at most one request per
 * attributionDelayMillis, schedules another connect each time, and passes the answer to
 * ConfigStore and StatsReporter. Day counters kept in ConfigStore gate one-time second-launch,
 * first-day and day-three events, while the other event methods are gated by remote flags, a
 * remote list or a stored value.
 */
package renriVex.entStream.taQuaProgress.analytics;

import codec.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.entStream.taQuaProgress.raiseTemporary.maLinker;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;

/**
 * TenjinTracker - Tenjin attribution and analytics
 *
 * Behavior:
 * - Connects the Tenjin SDK, requests attribution parameters and stores them in the config store
 * - Logs the fetched attribution parameters from Tenjin
 * - Determines whether tracking is enabled based on configuration and launch window
 * - Sends first-open and daily usage events
 * - Sends custom events only when tracking is enabled
 */

public class TenjinTracker {

    // Constants
    private static final String LOG_TAG = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    private static final int MILLIS_PER_SECOND = 1000;
    /**
     * The product is 1000 * 60 * 60 * 24 = 86,400,000, computed in int arithmetic; it fits below
     * the int maximum of about 2.1 billion before widening to long.
     */
    public static final long MILLIS_PER_DAY = MILLIS_PER_SECOND * 60 * 60 * 24;

    // Field names
    public static final String secondLaunchKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String tokenKey = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    public static final String dayThreeKey = StringDecoder.decode((byte) 107, new byte[0], new byte[0]);
    public static final String attributionKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String transactionKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String purchaseKey = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    public static final String secondLaunchEvent = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String firstDayEvent = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    public static final String dayThreeEvent = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    public static final String levelUpKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String dayFiveKey = StringDecoder.decode((byte) 107, new byte[0], new byte[0]);
    public static final String ratingKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String dailyUsageCountKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String sessionKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);

    // Tracking keys;
    public static final String bootKey = StringDecoder.decode((byte) 107, new byte[0], new byte[0]);
    public static final String trackingKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String lastSeenKey = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    public static final String firstOpenTimeKey = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    public static final String firstOpenFlagKey = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);
    public static final String installCountKey = StringDecoder.decode(new byte[0], new byte[0], (byte) 107);
    public static final String trackingEnabledKey = StringDecoder.decode(new byte[0], (byte) 107, new byte[0]);

    /**
     * Public and shared. Once true, connect stops calling requestAttribution, and that ends the
     * chain of scheduled reconnects.
     */
    public static boolean attributionReceived = false;
    private static long lastConnectTime = 0;
    /**
     * Copied from appId in configure. isTrackingEnabled returns false while it is empty, so
     * configure must run before tracking can be reported as enabled.
     */
    private static String sdkKey = "";
    /**
     * Written by configure from a stored value, then overwritten on every isTrackingEnabled call
     * with the remote flag result.
     */
    private static boolean trackingEnabled = false;

    public static String appId = "";

    /**
     * Lazily set by getSdk and reused for the life of the process; nothing shown resets it to
     * null.
     */
    public static TenjinSDK sdkInstance = null;

    private static FirebaseAnalytics analyticsInstance;
    /**
     * Never reset in the shown code, so the fallback install log in requestAttribution fires at
     * most once per process.
     */
    private static boolean installReported = false;

    // Delay before making next attribution request (milliseconds)
    private static long attributionDelayMillis = 5000;
    /**
     * Only updated in the attribution success callback. Its starting value of zero lets the first
     * request pass the throttle check, since the elapsed time is then the full current epoch time.
     */
    private static long lastAttributionTime = 0;

    /**
     * Must be called with a live Activity. configure runs first because getSdk, reached through
     * connect, builds the SDK with the appId that configure reads. The debug flag comes from the
     * FLAG_DEBUGGABLE bit of the application info.
     */
    public static void initialize(Activity activity) {
        // Register the EventHub handlers and read the app id before the SDK is made
        configure(activity.getApplication(), (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Initialize Tenjin SDK first
        connect(activity);
        // Initialize Firebase analytics
        initAnalytics(activity);
        // Track first open
        trackFirstOpen(activity);
    }

    /**
     * Requests attribution once and then keeps retrying itself. Each pass that gets past the
     * availability checks posts a delayed connect, and connect calls back in here while
     * attributionReceived is false. Any exception, including one from creating a Handler on a
     * thread with no Looper, is caught by the outer catch and only logged.
     */
    private static void requestAttribution(TenjinSDK tenjinSdk, final Activity activity) {
        DebugLogger.info(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));

        try {
            // Check if Tenjin SDK is available
            try {
                // If the class named here cannot be loaded, the method returns before scheduling a
                // retry, so the reconnect chain stops.
                Class.forName(StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
            } catch (ClassNotFoundException e) {
                DebugLogger.error(LOG_TAG, StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
                return;
            }

            // A null SDK also returns before any retry is scheduled.
            if (tenjinSdk == null) {
                DebugLogger.error(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));
                return;
            }

            // Check if enough time has passed since last request
            long currentTime = System.currentTimeMillis();
            // The delayed connect is posted before the throttle check, so a retry is queued even
            // when this request is skipped. For example, if the last success was 3000 ms ago, 3000
            // < 5000 and the request is skipped, but connect still runs again 5000 ms later.
            long timeSinceLastRequest = currentTime - lastAttributionTime;

            // Schedule next attribution request
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DebugLogger.info(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], (byte) -72, new byte[0]));
                    connect(activity);
                }
            }, attributionDelayMillis);

            // If we're still within the delay period, skip this request
            if (timeSinceLastRequest < attributionDelayMillis) {
                DebugLogger.warn(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));
                return;
            }

            // All work on the answer happens in this callback. Because the outer try has already
            // returned by then, the callback's own try/catch is the only thing that guards it.
            tenjinSdk.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> map) {
                    // The time is stamped before the null check, so even an empty answer throttles
                    // the next request for attributionDelayMillis.
                    try {
                        // Update last attribution request time
                        lastAttributionTime = System.currentTimeMillis();

                        if (map == null) {
                            DebugLogger.debug(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) -72));
                            return;
                        }
                        DebugLogger.info(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) -72) + map.toString());
                        attributionReceived = true; // an answer, organic or not, ends the requests

                        // Check if attribution result exists first
                        String existingAttribution = ConfigStore.getString(StringDecoder.decode(new byte[0], new byte[0], (byte) -72), "");
                        // A non-empty saved attribution short-circuits the callback. The fresh map
                        // is not passed to ConfigStore, and neither install log below runs, so the
                        // install log only fires on a pass without a saved value.
                        if (!TextUtils.isEmpty(existingAttribution)) {
                            // Use saved attribution result without comparison
                            DebugLogger.info(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) -72) + existingAttribution);
                            // The saved value is re-posted to StatsReporter on every such answer,
                            // so observers get it again after each reconnect.
                            StatsReporter.getInstance().postValue(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), existingAttribution);
                            // Mark as received to prevent more requests
                            attributionReceived = true;
                            return;
                        }

                        // If no existing attribution, process normally
                        // Store all attribution data to ConfigStore 
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            // Log the key and value
                                String key = entry.getKey();
                                String value = entry.getValue();
                                DebugLogger.info(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) -72) + key);
                                DebugLogger.info(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], (byte) -72, new byte[0]) + value);
                            // Store all values to ConfigStore with appropriate prefix
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                // Entries whose key or value is null or empty are skipped; each
                                // remaining value goes under its own key joined to a fixed prefix.
                                ConfigStore.hasString(StringDecoder.decode(new byte[0], (byte) -72, new byte[0]) + key, value);
                            }
                        }

                        // Store specific fields
                        if (map.containsKey(StringDecoder.decode(new byte[0], (byte) -72, new byte[0]))) {
                            // Each of these fields has its own try/catch, so a failure on one
                            // field does not stop the fields that follow.
                            try {
                                ConfigStore.hasString(StringDecoder.decode(new byte[0], new byte[0], (byte) -72), map.get(StringDecoder.decode(new byte[0], (byte) -72, new byte[0])));
                            } catch (Exception e) {
                                DebugLogger.debug(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), e.getMessage());
                            }
                    }

                        if (map.containsKey(StringDecoder.decode(new byte[0], new byte[0], (byte) -72))) {
                            try {
                                ConfigStore.hasString(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), map.get(StringDecoder.decode(new byte[0], new byte[0], (byte) -72)));
                            } catch (Exception e) {
                                DebugLogger.debug(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), e.getMessage());
                            }
                    }

                        if (map.containsKey(StringDecoder.decode((byte) -72, new byte[0], new byte[0]))) {
                            try {
                                ConfigStore.hasString(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), map.get(StringDecoder.decode((byte) -72, new byte[0], new byte[0])));
                            } catch (Exception e) {
                                DebugLogger.debug(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), e.getMessage());
                            }
                        }

                // This branch runs only when the answer carries this particular key. It sets
                // installReported before logging, so the fallback log further down is then
                // skipped.
                if (map.containsKey(StringDecoder.decode(new byte[0], new byte[0], (byte) -72))) {
                    try {
                        installReported = true;
                        String dp = map.get(StringDecoder.decode(new byte[0], new byte[0], (byte) -72));

                        // Normalize several known values to a single stored value
                        if (StringDecoder.decode(new byte[0], new byte[0], (byte) -72).equalsIgnoreCase(dp) ||
                            StringDecoder.decode(new byte[0], (byte) -72, new byte[0]).equalsIgnoreCase(dp) ||
                            StringDecoder.decode(new byte[0], new byte[0], (byte) -72).equalsIgnoreCase(dp) ||
                            StringDecoder.decode(new byte[0], new byte[0], (byte) -72).equalsIgnoreCase(dp)) {
                            dp = StringDecoder.decode(new byte[0], new byte[0], (byte) -72);
                        }

                        // The possibly normalized value is passed on even when it is null or
                        // empty; only the check that follows depends on it being non-empty.
                        ConfigStore.hasString(StringDecoder.decode(new byte[0], new byte[0], (byte) -72), dp);

                        if (!TextUtils.isEmpty(dp)) {
                            attributionReceived = true;
                        }

                        // Report install attribution
                        bestMeConstruct.logAsync(StringDecoder.decode(new byte[0], new byte[0], (byte) -72));

                        // Pass the attribution value on the main thread
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // The value is copied into a final local because the anonymous Runnable
                        // can only capture effectively final variables.
                        final String setDp = dp;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                StatsReporter.getInstance().refresh();
                                // refresh is called before the value is posted, both on the main
                                // looper, so the refresh happens first.
                                StatsReporter.getInstance().postValue(StringDecoder.decode(new byte[0], new byte[0], (byte) -48), setDp);
                            }
                        });
                    } catch (Exception e) {
                        DebugLogger.debug(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), e.getMessage());
                    }
                }
    
                // This fallback runs when the key checked above is absent, so an install log is
                // still sent once even without that field.
                if (!installReported) {
                                installReported = true;
                    bestMeConstruct.logAsync(StringDecoder.decode(new byte[0], new byte[0], (byte) -72));
                            }

                    } catch (Exception e) {
                        DebugLogger.debug(StringDecoder.decode((byte) -72, new byte[0], new byte[0]), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Track event immediately if tracking is enabled
     *
     * @param eventName The name of the event to track
     */
    public static void trackEvent(String eventName) {
        // This gate uses the remote flag alone; isTrackingEnabled is not consulted. A null SDK,
        // for example when no Activity is current, drops the event silently.
        if (!RemoteConfig.getFlag66()) {
            return;
        }
        // Get the SDK instance
        TenjinSDK tenjin = getSdk();
        
        // Track the event
        if (tenjin != null) {
            tenjin.eventWithName(eventName);
        }
    }

    /**
     * Empty body; calls have no effect.
     */
    public static void onActivityPaused(Activity activity) {
    }

    /**
     * Creates the FirebaseAnalytics instance once, and later calls keep the first one.
     */
    public static void initAnalytics(Context context) {
        if (analyticsInstance == null) {
            analyticsInstance = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Refreshes the trackingEnabled field as a side effect. With isLaunch set, it also requires
     * that the last launch was no more than one day ago: for example, a launch 20 hours ago gives
     * 72,000,000 ms, which is within 86,400,000 ms and passes.
     */
    static boolean isTrackingEnabled(boolean isLaunch) {
        trackingEnabled =  RemoteConfig.getFlagSetting(trackingEnabledKey, false) && !TextUtils.isEmpty(sdkKey) ;
        long lastSeen = batOpePriority.getLastLaunchTime();

        // Without isLaunch, only the remote flag and a non-empty sdkKey matter.
        if (isLaunch) {
            // On launch, only within one day of the last launch
            return trackingEnabled && (System.currentTimeMillis() - lastSeen <= MILLIS_PER_DAY);
        } else {
            return trackingEnabled;
        }
    }

    /**
     * Counts calls in ConfigStore, starting from a default of 1. Calls one and two only increment
     * the count. Call three may send the first-day and day-three events and then stores 4. From
     * then on the method returns at the early exit without writing, so the count stays at 4 and
     * the events cannot fire again.
     */
    public static void trackDailyUsage() {
        try {
            int count = ConfigStore.getInt(dailyUsageCountKey, 1);
            DebugLogger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) 107) + count);
            // The early return skips the increment at the end, which keeps the stored value fixed
            // once it passes 3.
            if (count > 3) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
                return; // stop after the third count
            }
            // Only trigger events on the third count
            if (count == 3) {
                // Check tokenKey
                DebugLogger.debug(LOG_TAG, StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
                // The first-day event requires the value stored under tokenKey to equal a fixed
                // string. A null SDK drops the event, but the count still advances.
                if (StringDecoder.decode(new byte[0], new byte[0], (byte) 107).equals(batOpePriority.paletteCoverFull(tokenKey))) {
                    TenjinSDK api = getSdk();
                    if (api != null) {
                        api.eventWithName(firstDayEvent);
                    }
                    DebugLogger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) 107));
                }

                // Check dayThreeKey
                if (batOpePriority.isLaunchedWithinDay()) {
                    // The day-three event needs three things together: a launch within the day, a
                    // true ConfigStore flag and a matching value under dayThreeKey.
                    DebugLogger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) 107) + ConfigStore.getBoolean(StringDecoder.decode(new byte[0], new byte[0], (byte) 107), false));
                    // Check if ConfigStore flag is true
                    if (ConfigStore.getBoolean(StringDecoder.decode(new byte[0], new byte[0], (byte) 107), false)) {
                        // Check saved value match
                        if (StringDecoder.decode(new byte[0], new byte[0], (byte) 107).equals(batOpePriority.paletteCoverFull(dayThreeKey))) {
                            TenjinSDK api = getSdk();
                            if (api != null) {
                                api.eventWithName(dayThreeEvent);
                            }
                            DebugLogger.debug(LOG_TAG, StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
                        }
                    }
                }
            }

            // Only reached when the count is 3 or less. An exception thrown before this point
            // skips the increment, so the same count is retried on the next call.
            ConfigStore.hasInt(dailyUsageCountKey, count + 1);
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Get or create Tenjin SDK instance
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null) return sdkInstance;

        Activity context = progDele.getCurrentActivity();
        if (context == null) return null;

        try {
            sdkInstance = TenjinSDK.getInstance(context, appId);
            sdkInstance.setCacheEventSetting(true);
            // The SDK is configured in a fixed order: event caching, an app subversion value from
            // batOpePriority, the store type, then the customer user id.
            sdkInstance.appendAppSubversion(batOpePriority.getCountLimit());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);

            String uniqueUserId = maLinker.hierarchyEnclIde();
            sdkInstance.setCustomerUserId(uniqueUserId);

            // Called with fixed values each time a new SDK instance is built.
            ConfigStore.hasString(StringDecoder.decode(new byte[0], (byte) 107, new byte[0]), StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));

            // Set user properties
            EventHub.setUserProfile(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), sdkInstance.getAnalyticsInstallationId(), sdkInstance.getCustomerUserId());

            return sdkInstance;
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Start the Tenjin MMP framework
     */
    public static void connect(final Activity activity) {
        DebugLogger.info(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));

        try {
            TenjinSDK tenjinSdk = getSdk();

            if (tenjinSdk != null) {
                tenjinSdk.connect();

                // Request attribution info unless we've already confirmed it
                if (!attributionReceived) {
                    // Recorded just before each attribution request.
                    lastConnectTime = System.currentTimeMillis();
                    requestAttribution(tenjinSdk, activity);
                }
            }
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }

        // The flag is read on each connect call, so a new TenjinValueListener is handed to
        // batOpePriority.setValueListener every time the flag is on.
        if (RemoteConfig.getFlag41()) {
            batOpePriority.setValueListener(new TenjinValueListener());
        }
    }

    /**
     * Empty body; calls have no effect.
     */
    public static void onActivityResumed(Activity activity) {
    }

    /**
     * Track first open
     */
    private static void trackFirstOpen(Activity context) {
        try {
            Long firstOpenTime = ConfigStore.getLong(firstOpenTimeKey, 0L);
            int dayCount = ConfigStore.getInt(installCountKey, 1);
            // Once the count reaches 2, the method returns without further reads or writes.
            if (dayCount >= 2) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
                return;
            }

            Long now = System.currentTimeMillis();

            // If first open time not set, set it now
            if (firstOpenTime == 0L) {
                // Both the stored value and the local are set, so the same-day check below
                // compares now with itself and takes the same-day branch.
                ConfigStore.hasLong(firstOpenTimeKey, now);
                firstOpenTime = now;
            }

            // Still on the same day as the first open
            if (batOpePriority.isSameDay(now, firstOpenTime)) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
                boolean isTwoDayFirstOpen = ConfigStore.getBoolean(StringDecoder.decode(new byte[0], new byte[0], (byte) 107), false);
                // The flag read here is what the later-day branch requires to be true before it
                // sends the second-launch event.
                ConfigStore.hasBoolean(firstOpenFlagKey, isTwoDayFirstOpen);
                return;
            }

            DebugLogger.debug(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));

                // This is always true when reached, since dayCount is below 2 and defaults to 1.
                // The event also needs firstOpenFlagKey to be true and the value under
                // secondLaunchKey to equal a fixed string.
                if (dayCount + 1 == 2) {
                    if (ConfigStore.getBoolean(firstOpenFlagKey, false) && StringDecoder.decode(new byte[0], new byte[0], (byte) 107).equals(batOpePriority.paletteCoverFull(secondLaunchKey))) {
                        DebugLogger.debug(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));
                        TenjinSDK api = getSdk();
                        if (api != null) api.eventWithName(secondLaunchEvent);
                        DebugLogger.info(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) 107));
                    }
                }

            // The count is written even when the event was not sent, so the second-launch check
            // runs only once.
            ConfigStore.hasInt(installCountKey, dayCount + 1);
            ConfigStore.hasLong(firstOpenTimeKey, now);

        } catch (Exception e) {
                DebugLogger.debug(LOG_TAG, e.getMessage());
            }
        }

    
    /**
     * Track custom events that are not in the predefined list
     *
     * @param customEventName The name of the custom event to track
     */
    public static void trackCustomEvent(String customEventName) {
        DebugLogger.info(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) 107) + customEventName);
        if (!RemoteConfig.getFlag66()) {
            return;
        }
        // Get the SDK instance
        TenjinSDK tenjin = getSdk();

        // Track the event directly without checking against predefined list
        if (tenjin != null) {
            tenjin.eventWithName(customEventName);
        }
    }

    /**
     * Helper method to track events filtered by tracking list
     */
    static void trackFilteredEvent(String alias) {
        // The gate is membership in batOpePriority.getRemoteList, not a remote flag. An alias that
        // is not on the list is logged and dropped.
        DebugLogger.info(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]) + alias);

        // Check if event is in tracking list
        if (!batOpePriority.getRemoteList().contains(alias)) {
            // Event not in tracking list
            DebugLogger.info(LOG_TAG, StringDecoder.decode(new byte[0], (byte) 107, new byte[0]) + alias);
            return;
        }
        DebugLogger.info(LOG_TAG, StringDecoder.decode((byte) 107, new byte[0], new byte[0]));
        // Get the SDK instance
        TenjinSDK tenjin = getSdk();

        // Track the event
        if (tenjin != null) {
            tenjin.eventWithName(alias);
        }
    }
    /**
     * Empty body; calls have no effect.
     */
    public static void onAppInit(Activity activity, Application application, boolean isDebug) {
    }
    

    /**
     * Must run before getSdk builds the SDK, because the SDK is created with appId. Each call sets
     * the three fields and registers a fresh consumer under every EventHub hook.
     */
    public static void configure(Application application, boolean isDebug) {
        appId = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));
        // sdkKey mirrors appId, so an empty app id keeps isTrackingEnabled false.
        sdkKey = appId;
        // Boolean.parseBoolean returns true only for a case-insensitive "true", so a missing or
        // null stored value gives false.
        trackingEnabled = Boolean.parseBoolean(batOpePriority.paletteCoverFull(trackingEnabledKey));
        DebugLogger.info(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0], (byte) 107));
        
        // Each EventHub hook receives a newly built consumer; only AdRevenueConsumer takes the
        // Application.
        EventHub.onReport(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new AdRevenueConsumer(application));
        EventHub.onName(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new SdkEventConsumer());
        EventHub.onLabel(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new TenjinEventForwarder());
        EventHub.onScore(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new DailyUsageConsumerOne());
        EventHub.onFlag(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new DailyUsageConsumerTwo());
        EventHub.onTag(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new RawEventConsumer());
        EventHub.onPurchase(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new TransactionConsumer());
        EventHub.onEvent(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new TrackEventConsumer());
        EventHub.onMessage(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new FilteredEventConsumer());
        EventHub.onText(StringDecoder.decode((byte) 107, new byte[0], new byte[0]), new CustomEventConsumer());
    }

    /**
     * Report a purchase transaction to Tenjin when enabled by config
     */
    public static void trackTransaction(TransactionData purchaseEvent) {
        if (!StringDecoder.decode(new byte[0], new byte[0], (byte) 107).equals(batOpePriority.paletteCoverFull(transactionKey))) {
            DebugLogger.warn(StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));
            return;
        }
        DebugLogger.debug(StringDecoder.decode(new byte[0], (byte) 107, new byte[0]));

        TenjinSDK api = getSdk();
        if (api != null) {
            // The quantity is always 1; price, currency, receipt and transaction id are taken
            // straight from the TransactionData fields.
            api.transaction(purchaseEvent.productId, purchaseEvent.currency, 1, purchaseEvent.price, purchaseEvent.receipt, purchaseEvent.transactionId);
        }
    }
}
