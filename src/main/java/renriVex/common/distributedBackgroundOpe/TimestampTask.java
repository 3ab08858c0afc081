/*
 * Runnable that stores the current time under its key for DurationLogTask to read later. It then
 * reports the key to StatsReporter and notifies EventDispatcher.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class TimestampTask implements Runnable {
    final String key;

    TimestampTask(String str) {
        this.key = str;
    }

    @Override
    public void run() {
        loSoftwareDerived.timestamps.put(this.key, System.currentTimeMillis());
        try {
            // The clock is read a second time, so the reported time may be slightly later than the
            // stored one.
            StatsReporter.trackEvent(this.key, StringDecoder.decode(new byte[0], (byte) 111, new byte[0]) + System.currentTimeMillis());
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 111), e.getMessage());
        }
        EventDispatcher.notifyMessage(this.key);
    }
}
