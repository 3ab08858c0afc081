/*
 * Runnable that carries an activity and a key/value pair. When run, it initializes
 * loSoftwareDerived with the activity, logs the pair, records it with StatsReporter, tells
 * EventDispatcher its status and finally fires an EventHub message for the key.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import android.app.Activity;

import renriVex.entStream.taQuaProgress.analytics.EventHub;
import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ActivityLaunchTask implements Runnable {
    final Activity activity;
    final String key;
    final String value;

    ActivityLaunchTask(Activity activity, String str, String str2) {
        this.activity = activity;
        this.key = str;
        this.value = str2;
    }

    @Override
    public void run() {
        // Initialization comes first; if it throws, none of the logging or reporting below runs.
        loSoftwareDerived.initialize(this.activity);
        DebugLogger.debug(StringDecoder.decode((byte) 111, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) 111) + this.key + StringDecoder.decode(new byte[0], (byte) 111, new byte[0]) + this.value);
        // A failure while logging the first error also skips the status notification.
        try {
            // The inner catch keeps a tracking failure from stopping notifyStatus.
            try {
                StatsReporter.trackEvent(this.key, this.value);
            } catch (Exception e) {
                DebugLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 111), e.getMessage());
            }
            EventDispatcher.notifyStatus(this.key, this.value);
        } catch (Exception e2) {
            DebugLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 111), e2.getMessage());
        }
        // This sits outside both try blocks, so it fires even when tracking or notification
        // failed.
        EventHub.fireMessage(this.key);
    }
}
