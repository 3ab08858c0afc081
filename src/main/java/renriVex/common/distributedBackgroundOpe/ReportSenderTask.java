/*
 * Runnable with no state whose run only writes a single warning of two decoded strings to
 * DebugLogger.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ReportSenderTask implements Runnable {
    ReportSenderTask() {
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decode(new byte[0], new byte[0], (byte) 71), StringDecoder.decode((byte) 71, new byte[0], new byte[0]));
    }
}
