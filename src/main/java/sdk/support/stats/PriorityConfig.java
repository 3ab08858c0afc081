package sdk.support.stats;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import renriVex.entStream.taQuaProgress.enGua.confIterative;

/**
 * The ad modules' priorities from the remote config: each entry whose value is a whole number.
 */
public final class PriorityConfig {

    private PriorityConfig() {
    }

    public static Map<String, Integer> getIntegerConfigs(Context context) {
        Map<String, Integer> priorities = new LinkedHashMap<>();
        JSONObject config = confIterative.getConfig();
        if (config == null) {
            return priorities;
        }
        for (Iterator<String> it = config.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                priorities.put(key, Integer.parseInt(config.optString(key).trim()));
            } catch (NumberFormatException e) {
                // not a priority
            }
        }
        return priorities;
    }
}
