/*
 * Resolves named settings from two layers: a remote JSON config from confIterative first, then a
 * value from batOpePriority.paletteCoverFull, and the caller's default when both are empty.
 * getCacheValue is the core lookup. getCacheFlag, getCacheFloat and getCacheValueInt parse its
 * string result. getFlagSetting, getFloatSetting, getIntSetting and getStringSetting call them
 * without a Context, and the many no-argument getters fix a key and a default. A separate
 * in-memory map, filled only through putCachedValue, backs getCachedString, getCachedOrStored,
 * getCachedValue, peekCachedValue and getSessionTimeoutMillis; getCacheValue never reads that map.
 * Every member is static, so this state is shared by the whole process.
 */
package renriVex.entStream.taQuaProgress.constants;

import codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.enGua.confIterative;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class RemoteConfig {

    /**
     * Computed once, when the class is initialised, and used as the tag for every DebugLogger call
     * in the class.
     */
    private static final String logTag = StringDecoder.decodeKeyFirst((byte) 32,
            new byte[]{}, new byte[]{});
    /**
     * Written only by putCachedValue. ConcurrentHashMap lets threads read and write without
     * outside locking, but it throws NullPointerException for a null key or value, so get(null)
     * and putCachedValue(k, null) both throw.
     */
    private static ConcurrentHashMap<String, String> touchCachedMap = new ConcurrentHashMap<>();

    /**
     * Float getters of this shape take their key from StringDecoder and go through
     * getFloatSetting. The default comes back when the remote and stored layers are both empty or
     * the text does not parse: a remote "1.25" gives 1.25f, while "abc" gives 1.1f.
     */
    public static float getFloatDefault1_1() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 1.1f);
    }

    /**
     * Flag getters of this shape go through getFlagSetting. Boolean.parseBoolean returns true only
     * for "true" in any letter case, so "TRUE" gives true, and "1", "yes" or "on" give false.
     */
    public static boolean getFlag01() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault1_0() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 1.0f);
    }

    public static float getFloatDefault0_4() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 0.4f);
    }

    // Reads a string from the remote config JSON, or returns the default.
    public static String readValue(String configK, String defaultVal) {
        // Any exception from the config source or from reading the JSON is caught below, so the
        // method never throws and falls through to defaultVal.
        try {
            JSONObject configObject = confIterative.getConfig();
            // Checking for null and for the key first means a missing key is only logged at info
            // level and never raises JSONException.
            if (configObject != null && configObject.has(configK)) {
                // getConfig() is called a second time here; whatever this read throws lands in the
                // catch block and yields defaultVal.
                return confIterative.getConfig().getString(configK);
            } else {
                DebugLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}) + configK);
            }
        } catch (Exception e) {
            // The message is logged twice, once bare and once after a StringDecoder prefix, both
            // at debug level.
            DebugLogger.debug(logTag, e.getMessage());
            DebugLogger.debug(logTag,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}) + e.getMessage());
        }
        return defaultVal;
    }

    /**
     * The float result is widened to double. 2.5f widens exactly, but a remote "0.1" becomes
     * 0.10000000149011612 as a double, because the value was parsed as a float first.
     */
    public static double getDoubleDefault2_5() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 2.5f);
    }

    public static float getFloatDefault5_0() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 5.0f);
    }

    public static boolean getFlag02() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault30_0() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 30.0f);
    }

    /**
     * Lookup order is the in-memory map, then the stored value, then defVal. Only a null from the
     * map triggers the stored lookup, so an empty string put into the map is returned as "" and
     * defVal is not used. Likewise, a stored "" is returned as "".
     */
    public static String getCachedString(String key, String defVal) {
        String value = touchCachedMap.get(key);
        if(value == null) {
            value = batOpePriority.paletteCoverFull(key);
        }
        return value == null ? defVal : value;
    }

    public static boolean getFlag03() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag04() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault5_0B() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 5.0f);
    }

    public static boolean getFlag05() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault0_9() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 0.9f);
    }

    public static boolean getFlag06() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag07() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    /**
     * Converts a whole number of seconds to milliseconds. The 1000L literal makes the
     * multiplication long, so large int values cannot overflow. With no value the default 1 gives
     * 1000; a remote "90" gives 90000; "1.5" fails parseInt and gives 1000.
     */
    public static long getDelayMillis() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        int time = getIntSetting(key, 1);
        long delayMillis = time * 1000L;
        DebugLogger.warn(logTag, StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}) + delayMillis);
        return delayMillis;
    }

    public static float getFloatDefault300_0() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 300.0f);
    }

    /**
     * A true default only applies when both layers are empty. A non-empty value that is not "true"
     * (for example "false" or "0") still gives false.
     */
    public static boolean getFlag08() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, true);
    }

    /**
     * With "" as the default, callers cannot tell an unset key from one set to an empty string.
     */
    public static String getTextOrEmpty() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getStringSetting(key, "");
    }

    /**
     * The negative default is returned as is; a remote "-2" parses to -2.0f, and "2" to 2.0f.
     */
    public static float getFloatDefaultMinus0_5() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, -0.5f);
    }

    /**
     * Passing a null Context makes getCacheValueInt use the stored lookup overload that takes only
     * a key.
     */
    public static int getIntSetting(String key, int defVal) {
        return getCacheValueInt(key, defVal, null);
    }

    /**
     * parseInt accepts "+10" or "-10" but rejects "10.0", which falls back to 10.
     */
    public static int getIntDefault10() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 10);
    }

    public static boolean getFlag09() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag10() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    /**
     * result starts as the StringDecoder fallback. getResolvedString returns "" when neither layer
     * has a value, and TextUtils.isEmpty rejects that, so the fallback is kept.
     */
    public static String getPreferredString() {
        String result = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        String value = getResolvedString(key);
        if (!TextUtils.isEmpty(value)) {
            result = value;
        }
        return result;
    }

    public static boolean getFlag11() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag12() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag13() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault300_0B() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 300.0f);
    }

    public static boolean getFlag14() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag15() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static int getIntDefault230() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 230);
    }

    public static boolean getFlag16() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    /**
     * A default of 0 cannot be told apart from a remote value of "0" by the caller.
     */
    public static int getIntDefault0() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 0);
    }

    public static int getIntDefault50() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 50);
    }

    public static float getFloatDefault1_3() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 1.3f);
    }

    /**
     * Unlike getCachedString, there is no default: the result is null when the map lacks the key
     * and the stored lookup returns null.
     */
    public static String getCachedOrStored(String key) {
        String value = touchCachedMap.get(key);
        return value == null ? batOpePriority.paletteCoverFull(key) : value;
    }

    public static boolean getFlag17() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault0_5() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 0.5f);
    }

    /**
     * Reads only the in-memory map; the remote config and stored value are not consulted. Before
     * returning, it logs the key, the map's current entry and the default at warn level.
     */
    public static String getCachedValue(String key, String defValue) {
        DebugLogger.warn(logTag, StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + touchCachedMap.get(key) + StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}) + defValue);
        return touchCachedMap.get(key) == null ? defValue : touchCachedMap.get(key);
    }

    public static boolean getFlag18() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, true);
    }

    public static float getFloatDefault140_0() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 140.0f);
    }

    public static boolean getFlag19() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag20() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    /**
     * context chooses which stored-lookup overload getCacheValue uses. An empty result gives
     * defVal. Boolean.parseBoolean never throws, so a non-empty value other than "true" returns
     * false even when defVal is true. For example, "1" gives false.
     */
    public static boolean getCacheFlag(String key, boolean defVal, Context context) {
        String value;
        if(context == null) {
            value = getCacheValue(key, null, "");
        } else {
            value = getContextValue(key, context);
        }
        try {
            // TextUtils.isEmpty treats null and "" alike, so both fall through to defVal.
            if (!TextUtils.isEmpty(value)) {
                return Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
            DebugLogger.debug(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + e.getMessage());
        }
        return defVal;
    }

    public static int getIntDefault2() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getIntSetting(key, 2);
    }

    public static float getFloatDefault1_1B() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 1.1f);
    }

    public static int getIntDefault1() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 1);
    }

    public static int getIntDefault2B() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 2);
    }

    public static boolean getFlag21() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    /**
     * Passes "" as the default, so an unresolved key comes back as an empty string and never as
     * null.
     */
    public static String getContextValue(String key, Context context) {
        return getCacheValue(key, context, "");
    }

    public static boolean getFlag22() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static int getIntDefault50B() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 50);
    }

    public static boolean getFlag23() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault1_5() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 1.5f);
    }

    public static boolean getFlag24() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault50_0() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 50.0f);
    }

    /**
     * Float.parseFloat trims surrounding whitespace and accepts forms such as "1e2" (100.0f),
     * "NaN" and "Infinity". Text like "abc" raises NumberFormatException, which is caught, and
     * defVal is returned.
     */
    public static float getCacheFloat(String key, float defVal, Context context) {
        String value;
        if(context == null) {
            value = getCacheValue(key, null, "");
        } else {
            value = getContextValue(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                return Float.parseFloat(value);
            }
        } catch (Exception e) {
            DebugLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + e.getMessage());
        }
        return defVal;
    }

    public static boolean getFlag25() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag26() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static int getIntDefault50C() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 50);
    }

    // Reads the remote value; if it is not positive, falls back to the stored one.
    public static int getIntWithFallback() {
        // Reads the remote value directly, with a StringDecoder default, skipping the stored layer
        // at this step.
        String configVal = readValue(StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}));
        int targetVal = 0;
        try{
            // Worked cases: remote "7" gives 7. Remote "0" with stored "12" gives 12. Remote "-3"
            // with an empty stored value gives -3. Remote "x" gives 0, and the stored value is not
            // read.
            targetVal = Integer.parseInt(configVal);
            // Only a non-positive remote number reaches the stored value; a positive remote number
            // always wins.
            if(targetVal <= 0) {
                String keyVal = batOpePriority.paletteCoverFull(StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}));
                if(!TextUtils.isEmpty(keyVal)) {
                    targetVal = Integer.parseInt(keyVal);
                }
            }
        }catch (NumberFormatException e){
            // After a parse failure, targetVal keeps the last value assigned: 0 if the remote
            // parse failed, or the non-positive remote number if the stored parse failed.
            DebugLogger.debug(logTag,StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}));
        }
        return targetVal;
    }

    public static int getIntDefault20() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 20);
    }

    public static float getFloatDefault3_0() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 3.0f);
    }

    public static boolean getFlag27() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static int getIntDefault1B() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getIntSetting(key, 1);
    }

    public static boolean getFlag28() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault1_0B() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 1.0f);
    }

    public static float getFloatSetting(String key, float defValue) {
        return getCacheFloat(key, defValue, null);
    }

    public static boolean getFlag29() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag30() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static int getIntDefault240() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getIntSetting(key, 240);
    }

    public static boolean getFlag31() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag32() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, true);
    }

    public static boolean getFlag33() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag34() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    /**
     * Reads only the in-memory map and returns null when the key is absent; it logs the key and
     * the value at warn level.
     */
    public static String peekCachedValue(String key) {
        DebugLogger.warn(logTag, StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + touchCachedMap.get(key));
        return touchCachedMap.get(key);
    }

    public static boolean getFlag35() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, true);
    }

    public static boolean getFlag36() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag37() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag38() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag39() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    /**
     * Seconds come only from the in-memory map through getCachedValue, with a StringDecoder
     * default when the key is absent. A map value of "5" gives 5000 ms.
     */
    public static long getSessionTimeoutMillis() {
        long sessionTime;
        try{
            String v = getCachedValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}));
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so both cases reach the catch block.
            int num = Integer.parseInt(v);
            sessionTime = (long) num;
        }catch (NumberFormatException e){
            DebugLogger.debug(logTag,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}));
            // On a parse failure the timeout falls back to 2 seconds, which gives 2000 ms.
            sessionTime = 2;
        }
        // sessionTime is a long, so the product is computed in long arithmetic and cannot overflow
        // for any int number of seconds.
        long sessionTimeoutMillis = sessionTime * 1000;
        DebugLogger.warn(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + sessionTimeoutMillis);
        return sessionTimeoutMillis;
    }

    public static boolean getFlag40() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, true);
    }

    public static int getIntDefault10B() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 10);
    }

    /**
     * With a 0.0f default, an unset key and a remote "0" give the same result.
     */
    public static float getFloatDefault0_0() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 0.0f);
    }

    public static boolean getFlag41() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    /**
     * With a non-null context, the stored lookup uses the Context overload of paletteCoverFull. A
     * null context behaves like getFlagSetting.
     */
    public static boolean getFlag(Context context) {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getCacheFlag(key, false, context);
    }

    public static boolean getFlag42() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, true);
    }

    public static float getFloatDefault30_0B() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 30.0f);
    }

    public static float getFloatDefault100_0() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 100.0f);
    }

    public static boolean getFlag43() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, true);
    }

    /**
     * Because getCacheValue returns its "" default when both layers are empty, this never returns
     * null.
     */
    public static String getResolvedString(String key) {
        String result = getCacheValue(key, null, "");
        return result;
    }

    public static boolean getFlag44() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    /**
     * A remote "-1" parses to -1.0f, which equals the default, so the caller cannot tell whether
     * the value was set.
     */
    public static float getFloatDefaultMinus1_0() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, -1.0f);
    }

    /**
     * defValue comes back only when both the remote and stored values are null or empty, and it
     * may itself be null if the caller passes null.
     */
    public static String getStringSetting(String key, String defValue) {
        String result = getCacheValue(key, null, defValue);
        return result;
    }

    public static boolean getFlag45() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag46() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, true);
    }

    public static boolean getFlag47() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag48() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static int getIntDefault2C() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getIntSetting(key, 2);
    }

    public static float getFloatDefault2_0() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 2.0f);
    }

    public static float getFloatDefault5_0C() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 5.0f);
    }

    public static boolean getFlag49() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, true);
    }

    public static boolean getFlag50() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, true);
    }

    public static int getIntDefault70() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 70);
    }

    public static boolean getFlag51() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag52() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag53() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    /**
     * The remote value is read first and the stored value is used only if the remote one is empty.
     * The result is true whenever the value differs from the StringDecoder constant, including
     * when it is null. Calling equals on the constant means a null value cannot throw.
     */
    public static boolean getNewValue() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        String value = readValue(key, "");
        if (TextUtils.isEmpty(value)) {
            value = batOpePriority.paletteCoverFull(key);
        }
        return !StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32).equals(value);
    }

    public static boolean getFlag55() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static int getIntDefault1C() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 1);
    }

    public static int getIntDefault3() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 3);
    }

    public static boolean getFlag54() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault5_0D() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 5.0f);
    }

    /**
     * A later put for the same key overwrites the earlier value. Entries are seen by the
     * map-backed readers but never by getCacheValue.
     */
    public static void putCachedValue(String key, String value) {
        touchCachedMap.put(key, value);
    }

    public static boolean getFlag56() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault30_0C() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 30.0f);
    }

    /**
     * Integer.parseInt accepts "+3" and "-3". It rejects "2.5", " 3" and out-of-range text such as
     * "3000000000"; each of these raises NumberFormatException, which is caught, and defVal is
     * returned.
     */
    public static int getCacheValueInt(String key, int defVal, Context context) {
        String value;
        if(context == null) {
            value = getCacheValue(key, null, "");
        } else {
            value = getContextValue(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
            DebugLogger.debug(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + e.getMessage());
        }
        return defVal;
    }

    public static int getIntDefault3B() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getIntSetting(key, 3);
    }

    public static float getFloatDefault1_0C() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 1.0f);
    }

    /**
     * Boolean.parseBoolean returns false for null, so when both layers are empty the result is
     * false, not an exception.
     */
    public static boolean getValue() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        String value = readValue(key, "");
        return Boolean.parseBoolean(TextUtils.isEmpty(value) ? batOpePriority.paletteCoverFull(key) : value);
    }

    public static String getCacheValue(String key, Context context, String defValue) {
        // "" is passed as the remote default, so a missing key, a failed read and an empty value
        // all count as empty for the check below.
        String value = readValue(key, "");
        DebugLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32) + value);
        if (TextUtils.isEmpty(value)) {
            // The remote value has priority; the stored layer is asked only when the remote value
            // is empty. context selects the one-argument or the Context overload.
            value = context == null ?  batOpePriority.paletteCoverFull(key) : batOpePriority.paletteCoverFull(key, context);
            DebugLogger.info(logTag,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}) + value);
        }
        // defValue is used only when the stored lookup is also null or empty. For example, remote
        // "" with stored "4" returns "4".
        return !TextUtils.isEmpty(value) ? value : defValue;
    }

    public static boolean getFlag57() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag58() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, true);
    }

    public static int getIntDefault30() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 30);
    }

    /**
     * The default also comes from StringDecoder and is returned only when both layers are empty.
     */
    public static String getFallbackString() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        String defValue = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getStringSetting(key, defValue);
    }

    public static boolean getFlag59() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag60() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, true);
    }

    public static boolean getFlag61() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, true);
    }

    public static boolean getFlag62() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag63() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault1_0D() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 1.0f);
    }

    public static boolean getFlag64() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag65() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static boolean getFlag66() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, true);
    }

    public static float getFloatDefault0_0B() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 0.0f);
    }

    public static boolean getFlag67() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFlagSetting(key, false);
    }

    public static boolean getFlag68() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    /**
     * Same lookup as getNewValue, with the opposite test: true only when the resolved value equals
     * the StringDecoder constant, so a null value gives false.
     */
    public static boolean getOldValue() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        String value = readValue(key, "");
        if (TextUtils.isEmpty(value)) {
            value = batOpePriority.paletteCoverFull(key);
        }
        return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32).equals(value);
    }

    public static boolean getFlag69() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static int getIntDefault1D() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getIntSetting(key, 1);
    }

    /**
     * Passes a null Context, so the stored lookup uses the one-argument overload.
     */
    public static boolean getFlagSetting(String key, boolean defValue) {
        return getCacheFlag(key, defValue, null);
    }

    public static boolean getFlag70() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    /**
     * As with getDoubleDefault2_5, the value is parsed as a float and then widened to double.
     */
    public static double getDoubleDefault2_5B() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 2.5f);
    }

    public static boolean getFlag71() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFlagSetting(key, false);
    }

    /**
     * Returns "" when the key resolves to nothing in either layer.
     */
    public static String getString2() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getStringSetting(key, "");
    }

    /**
     * Both the key and the default come from StringDecoder; the default is used only when both
     * layers are empty.
     */
    public static String getString() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getStringSetting(key, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32));
    }

    public static float getFloatDefault5_0E() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFloatSetting(key, 5.0f);
    }

    public static boolean getFlag72() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getFlagSetting(key, false);
    }

    public static float getFloatDefault5_0F() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getFloatSetting(key, 5.0f);
    }

    public static float getFloatDefault3_0B() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 3.0f);
    }

    public static int getIntDefault0B() {
        String key = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{});
        return getIntSetting(key, 0);
    }

    public static float getFloatDefault5_0G() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 5.0f);
    }

    public static int getIntDefault3C() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 3);
    }

    /**
     * Parsed as a float, so a remote "0.05" gives the float nearest to 0.05, not the exact
     * decimal.
     */
    public static float getFloatDefault0_05() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 0.05f);
    }

    public static float getFloatDefault0_1() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 0.1f);
    }

    public static float getFloatDefault1_0E() {
        String key = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32);
        return getFloatSetting(key, 1.0f);
    }

    public static int getIntDefault3D() {
        String key = StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{});
        return getIntSetting(key, 3);
    }

    // Settings the ad files read that no getter above names: each reads its own key.
    public static float getFloatLimit() {
        // Uses a literal key, not a StringDecoder one. It defaults to 140.0f when neither layer
        // has a value or the value does not parse.
        return getFloatSetting("float_limit", 140.0f);
    }

    public static float getRedisplayDelaySeconds() {
        // Uses a literal key with a 5.0f default. A remote "2.5" gives 2.5f.
        return getFloatSetting("redisplay_delay_seconds", 5.0f);
    }

    public static boolean isThrottleExempt() {
        // Uses a literal key with a false default. Only "true" in any letter case turns it on.
        return getFlagSetting("throttle_exempt", false);
    }

    public static boolean resetLayoutOnPause() {
        // Uses a literal key with a false default, resolved through the same remote-then-stored
        // path as every flag getter.
        return getFlagSetting("reset_layout_on_pause", false);
    }
}
