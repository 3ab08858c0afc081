package renriVex.entStream.taQuaProgress;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;
import renriVex.app.util.ui.ContextProvider;
import renriVex.entStream.taQuaProgress.enGua.confIterative;

/**
 * Static hub of the app's local settings and state: the local config lookup, app and launch facts,
 * and the listeners of the app dialog, of value changes and of the session start.
 */
public final class batOpePriority {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String LAUNCH_PREFS = "launch_info";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";
    private static final String KEY_LAST_LAUNCH = "last_launch_time";

    /** Listener of the app dialog (confirm / dismiss / cancel), set by registerListener. */
    public static DialogCallbacks appListener;

    private static final Map<String, String> values = new ConcurrentHashMap<>();
    private static final List<StringPairCallback> changeListeners = new CopyOnWriteArrayList<>();
    private static final List<Runnable> sessionStartListeners = new CopyOnWriteArrayList<>();
    private static ValueListener valueListener;
    private static boolean launchRecorded;
    private static boolean sessionStarted;
    private static long lastLaunchTime;

    private batOpePriority() {
    }

    /** Local config lookup: a value set at run time, else the app's string resource of that name, else "". */
    public static String paletteCoverFull(String key) {
        return paletteCoverFull(key, getAppContext());
    }

    public static String paletteCoverFull(String key, Context context) {
        if (key == null) {
            return "";
        }
        String value = values.get(key);
        if (value != null) {
            return value;
        }
        if (context != null && !key.isEmpty()) {
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            if (id != 0) {
                return context.getString(id);
            }
        }
        return "";
    }

    /** Localized text of a key, or the key itself when the app has none. */
    public static String getValueWithFallback(String key, Activity activity) {
        String value = paletteCoverFull(key, activity);
        return value.isEmpty() ? key : value;
    }

    /** Sets a local config value and tells the change listeners and the value listener. */
    public static void putValue(String key, String value) {
        values.put(key, value);
        for (StringPairCallback listener : changeListeners) {
            listener.onValueChanged(key, value);
        }
        if (valueListener != null) {
            valueListener.onValueChanged(value);
        }
    }

    public static Context getAppContext() {
        return progDele.getAppContext();
    }

    /** The app's package name. */
    public static String breakpointBaseHyperlink() {
        Context context = getAppContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String breakpointBaseHyperlink(Activity activity) {
        return activity == null ? breakpointBaseHyperlink() : activity.getPackageName();
    }

    /** The app's name: the default title / subject of what the app shares or saves. */
    public static String primForMarshal() {
        Context context = getAppContext();
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** The referrer the app gives with what it shares: its package name. */
    public static String imSubroutineBracket() {
        return breakpointBaseHyperlink();
    }

    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String units = "KMGTPE";
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, exp), units.charAt(exp - 1));
    }

    /** The OS version, written beside the device model in the memory records. */
    public static String diskCacSpecification() {
        return Build.VERSION.RELEASE;
    }

    /** MD5 of the text as lower-case hex. */
    public static String hashString(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode() {
        Context context = getAppContext();
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The build number the trackers report: the version code. */
    public static int getCountLimit() {
        return getVersionCode();
    }

    /** Called with true when the game activity is created (false when it pauses): the first true records the launch and starts the session. */
    public static void encapsulationIllinois(boolean active) {
        if (!active) {
            return;
        }
        recordLaunch();
        if (!sessionStarted) {
            sessionStarted = true;
            for (Runnable listener : sessionStartListeners) {
                listener.run();
            }
        }
    }

    private static synchronized void recordLaunch() {
        SharedPreferences prefs = launchPrefs();
        if (launchRecorded || prefs == null) {
            return;
        }
        launchRecorded = true;
        long now = System.currentTimeMillis();
        lastLaunchTime = prefs.getLong(KEY_LAST_LAUNCH, now);
        prefs.edit()
                .putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1)
                .putLong(KEY_FIRST_LAUNCH, prefs.getLong(KEY_FIRST_LAUNCH, now))
                .putLong(KEY_LAST_LAUNCH, now)
                .apply();
    }

    private static SharedPreferences launchPrefs() {
        Context context = getAppContext();
        return context == null ? null : context.getSharedPreferences(LAUNCH_PREFS, Context.MODE_PRIVATE);
    }

    public static int getLaunchCount() {
        SharedPreferences prefs = launchPrefs();
        return prefs == null ? 0 : prefs.getInt(KEY_LAUNCH_COUNT, 0);
    }

    /** Time of the launch before this one (this launch's time on the first launch). */
    public static long getLastLaunchTime() {
        recordLaunch();
        return lastLaunchTime;
    }

    /** True while the app's first launch is less than a day ago. */
    public static boolean isLaunchedWithinDay() {
        SharedPreferences prefs = launchPrefs();
        if (prefs == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now - prefs.getLong(KEY_FIRST_LAUNCH, now) < DAY_MILLIS;
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The names the remote config lists (its keys). */
    public static List<String> getRemoteList() {
        JSONObject config = confIterative.getConfig();
        if (config == null) {
            return Collections.emptyList();
        }
        List<String> names = new ArrayList<>();
        for (Iterator<String> it = config.keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        return names;
    }

    /** Keeps the screen on while the activity lives (the destroy callback clears the flag). */
    public static void applyTrackingState(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Quits the app after the exit dialog was confirmed. */
    public static void levelMecFl() {
        ContextProvider.getInstance().exitApp(getAppContext(), true);
    }

    public static void registerListener(DialogCallbacks listener) {
        appListener = listener;
    }

    /** The engine's call that shows the exit dialog on the UI thread of the current activity. */
    public static void showExitDialog() {
        Activity activity = bestMeConstruct.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ExitDialog());
        }
    }

    public static void addChangeListener(StringPairCallback listener) {
        if (listener != null && !changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public static void removeChangeListener(StringPairCallback listener) {
        changeListeners.remove(listener);
    }

    /** Runs the listener when the session starts (at once if it has started). */
    public static void addSessionStartListener(Runnable listener) {
        if (sessionStarted) {
            listener.run();
        } else {
            sessionStartListeners.add(listener);
        }
    }

    public static void setValueListener(ValueListener listener) {
        valueListener = listener;
    }
}
