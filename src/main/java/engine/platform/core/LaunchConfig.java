package engine.platform.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Launch settings of the engine build, looked up by key. This build ships none, so every key
 * reads as "" and the callers take their fallback (library name from meta-data, opaque GL view).
 */
public class LaunchConfig {
    private static final Map<String, String> settings = new HashMap<>();

    public static String digestString(String key) {
        String value = settings.get(key);
        return value == null ? "" : value;
    }
}
