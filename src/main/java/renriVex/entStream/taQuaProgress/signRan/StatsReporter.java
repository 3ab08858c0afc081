package renriVex.entStream.taQuaProgress.signRan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.raiseTemporary.maLinker;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Usage statistics: keeps the page and session state, and sends the app's events, the startup
 * event and a periodic heartbeat as JSON over OkHttp to the stats endpoint. The endpoint is the
 * local config value {@link #ENDPOINT_KEY}; while it is empty nothing is sent. Requests are queued
 * on OkHttp's own threads, never run on the caller's.
 */
public class StatsReporter {

    private static final String TAG = "StatsReporter";
    /** Local config key (batOpePriority.paletteCoverFull) of the stats endpoint URL. */
    public static final String ENDPOINT_KEY = "stats_endpoint";
    static final long HEARTBEAT_MILLIS = 60_000L;

    private static StatsReporter instance;

    /** Launch stamp and elapsed time of the startup event, and the sequence number of the heartbeats. */
    static long lastSequence;
    static long lastReportTime;
    static long sequence;

    int errorCount;
    boolean logEnabled;
    boolean ready;
    int sendRetries = 3;
    int sendLevel;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final long startElapsed = SystemClock.elapsedRealtime();
    private Handler handler;
    private Context appContext;
    private String sessionId = "";
    private String pageName = "";
    private int openPages;
    private final Map<String, Long> pageStarts = new ConcurrentHashMap<>();

    StatsReporter() {
    }

    public static synchronized StatsReporter getInstance() {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    /** Starts the reporting: the startup event now, then the heartbeat. Called by the application. */
    public void start(Context context) {
        appContext = context.getApplicationContext();
        logEnabled = !TextUtils.isEmpty(endpoint());
        ready = true;
        new StartupRetryThread(this, appContext).start();
        scheduleInit(appContext);
    }

    /** Sends the startup event again (e.g. once more is known about the user). */
    public void refresh() {
        if (ready) {
            new StartupRetryThread(this, appContext).start();
        }
    }

    static String endpoint() {
        return batOpePriority.paletteCoverFull(ENDPOINT_KEY);
    }

    /** An event the events pass on to GameAnalytics: one listed by the remote config. */
    public static boolean isAllowed(String event) {
        return batOpePriority.getRemoteList().contains(event);
    }

    public static void trackEvent(String name, String value) {
        getInstance().report(name, value);
    }

    public void report(String tag, String msg) {
        report(appContext, tag, msg);
    }

    public void report(Context context, String tag, String msg) {
        JSONObject event = newEvent(tag);
        put(event, "msg", msg);
        upload(event);
    }

    /** A log line of the game activity's start; sent when logging to the stats is on. */
    public void logEvent(Context context, String tag, String msg) {
        DebugLogger.info(tag, msg);
        if (logEnabled) {
            report(context, tag, msg);
        }
    }

    public void recordEventWithContext(Context context, String page, String event) {
        JSONObject json = newEvent(event);
        put(json, "page", page);
        upload(json);
    }

    /** Posts one value; the server's reply is handed to the engine under the key. */
    public void postValue(String key, String value) {
        values.put(key, value);
        JSONObject json = newEvent(key);
        put(json, "value", value);
        new RetryingUploader(client, "POST", endpoint(), json.toString(), key, true, sendRetries).upload();
    }

    public void setSessionId(String id) {
        sessionId = id == null ? "" : id;
    }

    public void setPageName(String name) {
        pageName = name == null ? "" : name;
    }

    public String getPageName() {
        return pageName;
    }

    public synchronized void onPageStart(String page) {
        openPages++;
        pageStarts.put(page, SystemClock.elapsedRealtime());
    }

    /** Reports how long the page was shown. */
    public synchronized void onPageEnd(String page) {
        if (openPages > 0) {
            openPages--;
        }
        Long started = pageStarts.remove(page);
        if (started != null) {
            JSONObject json = newEvent("page_end");
            put(json, "page", page);
            put(json, "duration", SystemClock.elapsedRealtime() - started);
            upload(json);
        }
    }

    /** True while no page of the app is shown. */
    public synchronized boolean isSessionClosed() {
        return openPages == 0;
    }

    public long getElapsedTime() {
        return SystemClock.elapsedRealtime() - startElapsed;
    }

    /** The persistent user/device id, or null while there is none yet. */
    public String getUserIdentity(Context context) {
        String id = maLinker.hierarchyEnclIde(context);
        return TextUtils.isEmpty(id) ? null : id;
    }

    /** Arms the next heartbeat. */
    public void scheduleInit(Context context) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new UploadRunnable(this, context), HEARTBEAT_MILLIS);
    }

    public void queueEvent(Context context, String action, String page, boolean startup, int retries, int level, long seq) {
        JSONObject json = newEvent(action);
        put(json, "page", page);
        put(json, "startup", startup);
        put(json, "level", level);
        put(json, "seq", seq);
        new ReportSender(client, endpoint(), json.toString(), retries).send();
    }

    public void queueEventWithTimes(Context context, String action, String id, boolean startup, int retries, int level,
                                    String launchStamp, String elapsed, long seq) {
        JSONObject json = newEvent(action);
        put(json, "user", id);
        put(json, "startup", startup);
        put(json, "level", level);
        put(json, "launch", launchStamp);
        put(json, "elapsed", elapsed);
        put(json, "seq", seq);
        new ReportSender(client, endpoint(), json.toString(), retries).send();
    }

    private void upload(JSONObject event) {
        new RetryingUploader(client, "POST", endpoint(), event.toString(), "", false, sendRetries).upload();
    }

    private JSONObject newEvent(String name) {
        JSONObject json = new JSONObject();
        put(json, "event", name);
        put(json, "session", sessionId);
        put(json, "time", System.currentTimeMillis());
        for (Map.Entry<String, String> e : values.entrySet()) {
            put(json, e.getKey(), e.getValue());
        }
        return json;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
    }
}
