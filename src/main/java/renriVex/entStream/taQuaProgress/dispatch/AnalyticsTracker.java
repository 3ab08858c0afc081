/*
 * Forwards game events to the GameAnalytics SDK once it has been set up. The one instance is built
 * when the class loads and registers itself with EventDispatcher under a fixed string.
 * initialize(Activity) must run first. Each track method goes through isTrackingAllowed, which
 * rejects every event until the keys were found and also asks StatsReporter about each event name.
 * sanitizeName swaps disallowed characters for underscores in the names and labels that
 * trackDesignEventWithSubValue sends.
 */
package renriVex.entStream.taQuaProgress.dispatch;

import codec.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class AnalyticsTracker extends EventTracker {
    private static final String logTag = StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{});
    public static final String valueSeparator = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105);
    public static final String propertySeparator = StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{});
    public static final String subValueSeparator = StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{});
    public static final String initLogMessage = StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{});
    public static final String pauseLogMessage = StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{});
    public static final String countEventPrefix = StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{});
    public static final String buildSeparator = StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{});
    public static final String lengthSuffix = StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{});
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{});
    /**
     * Built eagerly when the class loads, so the listener registration in the constructor happens
     * once.
     */
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    /**
     * Set only in initialize, and only when both keys are non-empty; nothing resets it, so until
     * then every event is dropped.
     */
    private boolean initialized = false;

    private AnalyticsTracker() {
        EventDispatcher.addListener(StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}), this);
    }

    // Replaces every character outside the allowed set with '_'.
    public static String sanitizeName(String eventName) {
        // Null or empty input logs an error and returns an empty string, never null.
        if (TextUtils.isEmpty(eventName)) {
            DebugLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105));
            return "";
        }
        String allowedSet = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105);
        String resultStr = eventName;
        int i = 0;
        // Walks the original string, but each hit replaces every occurrence of that character in
        // the result. For "a b c" with space disallowed, the first space already turns both into
        // '_', and the second one repeats a no-op.
        while (i < eventName.length()) {
            char currentChar = eventName.charAt(i);
            String chStr = String.valueOf(currentChar);
            if (!allowedSet.contains(chStr)) {
                DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{}) + chStr);
                resultStr = resultStr.replace(eventName.charAt(i), Character.valueOf('_').charValue());
            }
            i++;
        }
        DebugLogger.info(logTag, StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}) + resultStr);
        return resultStr;
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void logInfo(String message) {
        DebugLogger.info(logTag, StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}));
    }

    @Override
    public void trackEventWithCount(String event, int count) {
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105));
        if (isTrackingAllowed(event)) {
            // The int count is widened and passed as the design event's numeric value.
            GameAnalytics.addDesignEvent(event, count);
        }
    }

    @Override
    public void initialize(Activity activity) {
        String logTag2 = logTag;
        DebugLogger.info(logTag2, StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{}));
        try {
            // Both keys come from batOpePriority lookups; if either is empty, the SDK is not
            // initialized and tracking stays off.
            String gameKey = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{}));
            String secretKey = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{}));
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
                // Set before the build is configured, so it stays true even if a later step throws
                // and is caught below.
                this.initialized = true;
                String buildName = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}));
                int BUILD_NUMBER = batOpePriority.getCountLimit();
                // A count limit of zero or below leaves the build name bare; a value of 7 appends
                // a separator and then 7.
                if (BUILD_NUMBER > 0) {
                    buildName = buildName + StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}) + BUILD_NUMBER;
                }
                // The build string is the app's versionName, a separator, then the build name. It
                // is handed to configureBuild before GameAnalytics.initialize is called.
                String build = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}) + buildName;
                GameAnalytics.configureBuild(build);
                GameAnalytics.initialize(activity, gameKey, secretKey);
                DebugLogger.debug(logTag2, StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}) + gameKey);
            }
        } catch (Exception e) {
            // Any exception, for example from getPackageInfo, is only logged at debug level and
            // not rethrown.
            DebugLogger.debug(logTag, e.getMessage());
        }
    }

    @Override
    public void trackDesignEventWithValue(String event, long value) {
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{}));
        if (isTrackingAllowed(event)) {
            // The number is appended to the event name after a separator instead of being sent as
            // the event's numeric value.
            GameAnalytics.addDesignEvent(event + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105) + value);
        }
    }

    @Override
    public void trackDesignEvent(String event, String value) {
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105));
        if (isTrackingAllowed(event)) {
            // Only the event name reaches the SDK; the value argument is not sent.
            GameAnalytics.addDesignEvent(event);
        }
    }

    /**
     * Both checks must pass: a successful initialize first, then StatsReporter's verdict for this
     * name.
     */
    public boolean isTrackingAllowed(String eventName) {
        if (!this.initialized) {
            return false;
        }
        if (StatsReporter.isAllowed(eventName)) {
            return true;
        }
        return false;
    }

    @Override
    public void trackEvent(String event, String value) {
        DebugLogger.info(logTag, StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}));
        if (isTrackingAllowed(event)) {
            GameAnalytics.addDesignEvent(event);
        }
    }

    @Override
    public void trackDesignEventWithSubValue(String event, String value) {
        String str = value;
        String logTag2 = logTag;
        DebugLogger.info(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105));
        if (isTrackingAllowed(event)) {
            // Labels longer than 32 characters are cut to their first 31, so a 40-character value
            // keeps 31 and a 32-character value stays whole. The result is then sanitized, and an
            // empty or null label comes back as "".
            String labelValue = sanitizeName(!TextUtils.isEmpty(str) && str.length() > 32 ? str.substring(0, 31) : str);
            DebugLogger.info(logTag2, StringDecoder.decode(new byte[]{}, (byte) 105, new byte[]{}) + labelValue);
            String detailedEvent = sanitizeName(event);
            // With an empty label only the sanitized event name is sent; otherwise the event, a
            // separator and the label are joined.
            GameAnalytics.addDesignEvent(TextUtils.isEmpty(labelValue) ? detailedEvent : detailedEvent + StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}) + labelValue);
            // Rebuilds the same combined name only for the debug log line; it does not affect what
            // was sent.
            StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 105));
            if (TextUtils.isEmpty(labelValue)) {
                labelValue = detailedEvent;
            } else {
                labelValue = detailedEvent + StringDecoder.decode((byte) 105, new byte[]{}, new byte[]{}) + labelValue;
            }
            DebugLogger.debug(logTag2, append.append(labelValue).toString());
        }
    }
}
