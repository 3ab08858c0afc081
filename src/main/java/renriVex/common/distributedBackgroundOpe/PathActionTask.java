/*
 * Sends a path with a suffixed label to StatsReporter, then passes the path and the plain suffix
 * to EventDispatcher.notifyUpdate. The inner try logs a StatsReporter failure and lets
 * notifyUpdate still run. The outer try catches a failure in notifyUpdate.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PathActionTask implements Runnable {
    final String path;
    final String suffix;

    PathActionTask(String path, String suffix) {
        this.path = path;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        // A failure while logging the first step's error also skips the second step.
        try {
            try {
                // The tracked label is a decoded prefix with the suffix appended. notifyUpdate at
                // the next step gets only the suffix.
                StatsReporter.trackEvent(this.path, StringDecoder.decodeMiddleKey(new byte[] {
                }, (byte) 71, new byte[] {
                })  + this.suffix);
            } catch (Exception e) {
                DebugLogger.debug(StringDecoder.decode(new byte[] {
                }, new byte[] {
                }, (byte) 71), e.getMessage());
            }

            EventDispatcher.notifyUpdate(this.path, this.suffix);
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }, (byte) 71), e.getMessage());
        }

    }
}
