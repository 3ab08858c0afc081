/*
 * Runs three separate steps in order, using a stored path and an integer: it sends the pair to
 * StatsReporter, tells EventDispatcher about progress, then fires EventHub resets. Each step has
 * its own try block. If one throws, its message is logged and the later steps still run.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.analytics.EventHub;
import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class MultiStepTask implements Runnable {
    final String path;
    final int value;

    MultiStepTask(String path, int value) {
        this.path = path;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            // The integer is turned into decimal text for the event, so a value of 5 is sent as
            // "5".
            StatsReporter.trackEvent(this.path, this.value + "");
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }, (byte) 111), e.getMessage());
        }

        try {
            EventDispatcher.notifyProgress(this.path, this.value);
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }, (byte) 111), e.getMessage());
        }

        try {
            EventHub.fireResets();
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }, (byte) 111), e.getMessage());
        }

    }
}
