/*
 * Runnable that logs its path, reports it to EventDispatcher as an error and then records it with
 * StatsReporter.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PathTask implements Runnable {
    final String path;

    PathTask(String str) {
        this.path = str;
    }

    @Override
    public void run() {
        DebugLogger.debug(StringDecoder.decode((byte) 111, new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) 111) + this.path);
        // This call is not guarded, so a failure here ends run before tracking; only the tracking
        // call below has its own catch.
        EventDispatcher.notifyError(this.path);
        try {
            StatsReporter.trackEvent(this.path, StringDecoder.decode(new byte[0], new byte[0], (byte) 111));
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 111), e.getMessage());
        }
    }
}
