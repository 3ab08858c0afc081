/*
 * Runnable that measures the time elapsed since a start time that TimestampTask stored under the
 * same key. It then reports the result to StatsReporter and EventDispatcher.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class DurationLogTask implements Runnable {
    final String key;

    DurationLogTask(String str) {
        this.key = str;
    }

    @Override
    public void run() {
        try {
            // If the lookup returns null, longValue throws; the outer catch logs it and skips both
            // reports.
            long start = loSoftwareDerived.timestamps.get(this.key).longValue();
            // -1 marks an unusable start. A start of 1000 with now at 1500 gives 500, while a
            // start of 0 stays -1.
            long duration = -1;
            if (start > 0) {
                duration = System.currentTimeMillis() - start;
            }
            try {
                // The inner catch lets notifyDuration run even when tracking fails.
                StatsReporter.trackEvent(this.key, StringDecoder.decode(new byte[0], new byte[0], (byte) 71) + duration);
            } catch (Exception e) {
                DebugLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 71), e.getMessage());
            }
            EventDispatcher.notifyDuration(this.key, duration);
        } catch (Exception e2) {
            DebugLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 71), e2.getMessage());
        }
    }
}
