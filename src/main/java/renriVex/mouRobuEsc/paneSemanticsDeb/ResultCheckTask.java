/*
 * Runnable that checks a Session. If it is stopped, it stores in backgroundHandled whether the app
 * is in the foreground, sends an event through loSoftwareDerived when it is not, and logs the
 * result. A session that is not stopped only gets a log line.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DeviceInfo;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ResultCheckTask implements Runnable {

    final Session owner;

    ResultCheckTask(Session owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.stopped) {
            owner.backgroundHandled = DeviceInfo.isAppForeground(owner);
            if (!owner.backgroundHandled) {
                loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 34), null);
            }
            DebugLogger.info(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 34), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 34) + owner.backgroundHandled);
        } else {
            DebugLogger.info(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 34), StringDecoder.decodeC((byte) 34, new byte[]{}, new byte[]{}));
        }
    }
}
