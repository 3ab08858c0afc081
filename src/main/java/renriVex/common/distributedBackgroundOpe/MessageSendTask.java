/*
 * Runnable that reports a category and message pair, first to StatsReporter.trackEvent and then to
 * EventDispatcher.notifyValueChanged. Failures are logged rather than thrown. cacheGroup posts it
 * onto the current activity's UI thread.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class MessageSendTask implements Runnable {
    final String category;
    final String message;

    MessageSendTask(String category, String message) {
        this.category = category;
        this.message = message;
    }

    @Override
    public void run() {
        // The outer catch also covers notifyValueChanged, so no exception escapes run onto the UI
        // thread that executes this task.
        try {
            // A failed report must not keep the notification from going out.
            try {
                // Only the tracked copy gets the decoded prefix; the dispatcher below receives the
                // raw message.
                StatsReporter.trackEvent(this.category, StringDecoder.decode((byte) 71, new byte[]{}, new byte[]{}) + this.message);
            } catch (Exception e) {
                DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), e.getMessage());
            }
            EventDispatcher.notifyValueChanged(this.category, this.message);
        } catch (Exception e2) {
            DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), e2.getMessage());
        }
    }
}
