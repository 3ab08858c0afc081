package renriVex.entStream.taQuaProgress.enGua;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the remote config JSON (null until it is loaded) and tells its listener when it arrives.
 */
public final class confIterative {

    private static volatile JSONObject config;
    private static ConfigListener listener;

    private confIterative() {
    }

    public static JSONObject getConfig() {
        return config;
    }

    public static void setConfig(JSONObject loaded) {
        config = loaded;
        ConfigListener current = listener;
        if (loaded != null && current != null) {
            current.onConfigLoaded();
        }
    }

    public static void setConfig(String json) throws JSONException {
        setConfig(new JSONObject(json));
    }

    /** Sets the listener; it is told at once when the config is already there. */
    public static void setListener(ConfigListener configListener) {
        listener = configListener;
        if (config != null && configListener != null) {
            configListener.onConfigLoaded();
        }
    }
}
