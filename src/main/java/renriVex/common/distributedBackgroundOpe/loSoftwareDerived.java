/*
 * Static entry points that forward host calls to analytics and event dispatch. Most methods fetch
 * the current activity from progDele and post a small task onto its UI thread, returning silently
 * when there is none. syntaxRawImmutability instead queues the event as JSON in ConfigStore when
 * no activity exists, and startTracking later replays that queue through flushStoredEvents.
 * startTracking runs its setup once, guarded by the started flag, while initialize uses the
 * separate prepared flag.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;
import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import renriVex.entStream.taQuaProgress.DialogCallbacks;
import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.analytics.EventHub;
import renriVex.entStream.taQuaProgress.dispatch.AnalyticsLauncher;
import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.util.ui.ContextProvider;
import renriVex.app.util.ui.CompletionCallback;
import renriVex.sdk.common.prefs.ConfigStore;

public class loSoftwareDerived {
    /**
     * Decoded once at class load and shared by the log calls in this class.
     */
    private static final String LOG_TAG = StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{});
    /**
     * Set only by startTracking; once true, later calls log an error and return before anything is
     * registered again.
     */
    private static boolean started = false;
    static Map<String, Long> timestamps = new HashMap<>();
    /**
     * Both listeners are single instances created at class load; startTracking registers
     * configListener with ContextProvider and eventListener with batOpePriority.
     */
    private static CompletionCallback configListener = new ActivityStartAction();
    private static DialogCallbacks eventListener = new ConfigInitializer();
    /**
     * Read and written only inside the synchronized initOnce.
     */
    private static boolean prepared = false;

    /**
     * Only the first call in the process logs anything; later calls return at once.
     */
    static void initialize(Activity app) {
        initOnce(app);
    }

    /**
     * Runs synchronously on the caller's thread and, unlike most methods here, needs no current
     * activity.
     */
    public static void recordEvent(String type, int count) {
        EventHub.fireTag(type);
        EventHub.fireLevel(count);
    }

    public static void startSdk() {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}));
        Activity context = progDele.getCurrentActivity();
        // With no current activity the call is dropped, not queued; only syntaxRawImmutability
        // queues.
        if (context == null) {
            return;
        }
        // runOnUiThread runs the task immediately when already on the UI thread, otherwise posts
        // it to that thread's queue.
        context.runOnUiThread(new ActivityPauseTask(context));
    }


    public static void onActivityReady() {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new ActivityNotifyTask(context));
    }

    /**
     * The class lock plus the flag make concurrent first calls produce a single pair of log lines;
     * the flag is set before logging.
     */
    private static synchronized void initOnce(Activity context) {
        if (prepared) {
            return;
        }
        prepared = true;
        String tag = loSoftwareDerived.LOG_TAG;
        DebugLogger.debug(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}));
        DebugLogger.debug(tag, StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}));
    }

    public static void argDisk(String message) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new DurationLogTask(message));
    }

    public static void assignmentScroll() {
        DebugLogger.warn(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}));
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new ReportSenderTask());
    }

    public static void bracBaseHype(String path) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new PathTask(path));
    }

    public static void trackDetailedEvent(String action, String label, String userId, Double value, String label2) {
        EventHub.firePurchase(action, label, userId, value, label2);
    }

    public static void cacheGroup(String channel, String payload) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new MessageSendTask(channel, payload));
    }

    public static void destroyCharacterPro(boolean enabled) {
    }

    public static void dynContainment(String step, int count) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new MultiStepTask(step, count));
    }

    public static void formalDis(String path, String action) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new PathActionTask(path, action));
    }

    @SuppressLint("NamingConventionWarning")
    public static void hierarchyForwardParameter() {
    }

    public static void illList(String tag) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new ReportTask(tag));
    }


    /**
     * Always returns the empty string; sid is not read, and only performanceModem.prepare runs.
     */
    public static String implDataFun(String sid) {
        performanceModem.prepare();
        return "";
    }

    public static void itIterateEqu(String msg) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new TimestampTask(msg));
    }


    public static void storeFlag(Activity activity, boolean value) {
        // Only the boolean is stored, under a fixed key; the activity argument is not read.
        ConfigStore.hasBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104), value);
    }

    // Replays the events queued while no activity was available, then clears the queue.
    private static void flushStoredEvents() {
        // Returning here also skips the write at the end, so queued events stay stored until a
        // call finds an activity.
        if (progDele.getCurrentActivity() == null) {
            DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104));
            return;
        }
        String json = ConfigStore.getString(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), "");
        DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104), json);
        // An empty or absent string skips parsing but still reaches the write at the end.
        if (!TextUtils.isEmpty(json)) {
            // Stays null when parsing fails or the key is missing, so nothing is replayed in those
            // cases, yet the stored string is still overwritten below.
            JSONArray eventsArray = null;
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}))) {
                    eventsArray = jsonObject.getJSONArray(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}));
                }
            } catch (JSONException e) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104) + e.getMessage());
            }
            if (eventsArray != null) {
                for (int count = 0; count < eventsArray.length(); count++) {
                    JSONObject eventObject = eventsArray.optJSONObject(count);
                    DebugLogger.info(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), eventObject.toString());
                    eventObject.optString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104));
                    String eventName = eventObject.optString(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}));
                    String eventValue = eventObject.optString(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}));
                    // Each entry goes back through syntaxRawImmutability with a decoded prefix on
                    // its value; with an activity current it is posted as an ActivityLaunchTask.
                    syntaxRawImmutability(eventName, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104) + eventValue);
                }
            }
        }
        // Storing an empty string under the queue key makes the next appendEventToStorage start
        // from a fresh JSONObject.
        ConfigStore.hasString(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), "");
    }

    public static void startTracking() {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            return;
        }
        // The launch runs on every call that finds an activity, before the started check, so
        // repeated calls relaunch analytics even though the setup below runs once.
        AnalyticsLauncher.launch();
        String tag = loSoftwareDerived.LOG_TAG;
        DebugLogger.info(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}));
        if (started) {
            DebugLogger.error(tag, StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}));
            return;
        }
        // Order matters here: the flag is set first, then the resume is dispatched and the
        // listeners registered, and the stored queue is flushed last, so replayed events go out
        // after setup.
        started = true;
        EventDispatcher.onActivityResumed(context);
        ContextProvider.getInstance().addListener(configListener);
        batOpePriority.registerListener(eventListener);
        flushStoredEvents();
    }

    @SuppressLint("NamingConventionWarning")
    public static void reImSequential() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void restrictionRecursiveFie() {
    }

    public static void syntaxRawImmutability(String name, String data) {
        Activity context = progDele.getCurrentActivity();
        if (context == null) {
            DebugLogger.warn(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104));
            // Queued events wait until startTracking finds an activity and calls
            // flushStoredEvents.
            appendEventToStorage(name, data);
            return;
        }
        context.runOnUiThread(new ActivityLaunchTask(context, name, data));
    }

    // Queues the event in the stored JSON until an activity is available.
    private static void appendEventToStorage(String name, String data) {
        String json = ConfigStore.getString(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), "");
        DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104), json);
        try {
            // An empty stored string starts a new object; malformed stored JSON throws, is caught
            // below, and the event is not stored.
            JSONObject jsonObject = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
            JSONArray eventsArray;
            if (jsonObject.has(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}))) {
                eventsArray = jsonObject.getJSONArray(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}));
            } else {
                eventsArray = new JSONArray();
                // The new array is attached before it is filled, and events appended to it below
                // appear in the object serialized for storage.
                jsonObject.put(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), eventsArray);
            }
            JSONObject eventObject = new JSONObject();
            eventObject.put(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), name);
            eventObject.put(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), data);
            // Each queued entry carries the timestamp from batOpePriority at the time it was
            // queued.
            eventObject.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104), batOpePriority.getCurrentTimestamp());
            DebugLogger.info(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}), eventObject.toString());
            // If the stored array already held one event, it now holds two, and both are written
            // back on the next line.
            eventsArray.put(eventObject);
            ConfigStore.hasString(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), jsonObject.toString());
        } catch (JSONException e) {
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104) + e.getMessage());
        }
    }

    /**
     * Logs and returns on a null activity. Otherwise it calls startTracking, which ignores this
     * argument and looks up progDele's current activity itself.
     */
    public static void startIfReady(Activity activity) {
        String tag = loSoftwareDerived.LOG_TAG;
        DebugLogger.info(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 104));
        if (activity == null) {
            DebugLogger.debug(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}));
        } else {
            startTracking();
        }
    }
}
