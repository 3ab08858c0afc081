package renriVex.sdk.common.prefs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Static access to the app's settings: a default store plus named stores, each a
 * {@link SharedPrefsWrapper} on the application context (taken from {@link DebugLogger#appContext}).
 * The has* forms store the value, like the put* forms.
 */
public final class ConfigStore {

    private static final String DEFAULT_STORE = "app_config";
    /** Keys and string values are stored encoded with {@link XorBase64Codec}. */
    private static final boolean ENCODE_KEYS = true;

    private static final Map<String, SharedPrefsWrapper> stores = new HashMap<>();
    private static Context storeContext;

    private ConfigStore() {
    }

    public static boolean isEnabled() {
        return ENCODE_KEYS;
    }

    /** The named store; with no application context yet, a store that keeps nothing. */
    public static synchronized SharedPrefsWrapper getStore(String name) {
        Context context = DebugLogger.appContext == null ? null : DebugLogger.appContext.getApplicationContext();
        if (context != storeContext) {
            stores.clear();
            storeContext = context;
        }
        SharedPrefsWrapper store = stores.get(name);
        if (store == null) {
            store = new SharedPrefsWrapper(context, name);
            if (context != null) {
                stores.put(name, store);
            }
        }
        return store;
    }

    private static SharedPrefsWrapper store() {
        return getStore(DEFAULT_STORE);
    }

    public static String getString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public static boolean hasString(String key, String value) {
        return store().putString(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public static boolean putInt(String key, int value) {
        return store().putInt(key, value);
    }

    public static boolean hasInt(String key, int value) {
        return store().putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return store().getLong(key, defaultValue);
    }

    public static boolean hasLong(String key, long value) {
        return store().putLong(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(String key, boolean value) {
        return store().putBoolean(key, value);
    }

    public static boolean hasBoolean(String key, boolean value) {
        return store().putBoolean(key, value);
    }
}
