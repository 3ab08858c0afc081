/*
 * Base for analytics backends. Subclasses must implement initialize, trackEventWithCount and
 * trackDesignEventWithSubValue, while the lifecycle hooks, the other track calls and the logging
 * methods do nothing by default.
 */
package renriVex.entStream.taQuaProgress.dispatch;

import android.app.Activity;

public abstract class EventTracker {
    abstract void initialize(Activity activity);

    /**
     * The lifecycle hooks are empty, so a subclass overrides only the ones it needs;
     * AnalyticsTracker overrides none of them.
     */
    void onActivityCreated(Activity activity) {
    }

    void onActivityPaused(Activity activity) {
    }

    void onActivityDestroyed(Activity activity) {
    }

    abstract void trackEventWithCount(String str, int i);

    void trackEvent(String event, String eventValue) {
    }

    void trackDesignEvent(String event, String eventValue) {
    }

    abstract void trackDesignEventWithSubValue(String event, String eventValue);

    void trackDesignEventWithValue(String event, long value) {
    }

    void trackLevelStart(String level) {
    }

    void logInfo(String message) {
    }

    void logWarning(String warningMessage) {
    }
}
