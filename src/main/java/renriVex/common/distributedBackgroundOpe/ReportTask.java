/*
 * Runnable for a single tag: it logs the tag, passes it to EventDispatcher.notifyEvent, then
 * tracks it through StatsReporter. illList posts it onto the current activity's UI thread.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ReportTask implements Runnable {
    final String tag;

    ReportTask(String tag) {
        this.tag = tag;
    }

    @Override
    public void run() {
        DebugLogger.debug(StringDecoder.decode((byte) 111, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 111) + this.tag);
        EventDispatcher.notifyEvent(this.tag);
        // Only tracking is guarded. A tracking failure is logged and dropped after the
        // notification has already gone out, while an exception from notifyEvent leaves run before
        // tracking.
        try {
            StatsReporter.trackEvent(this.tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 111));
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 111), e.getMessage());
        }
    }
}
