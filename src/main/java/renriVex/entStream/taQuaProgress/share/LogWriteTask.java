/*
 * Holds one message and, when run, stores it as the subject in ShareState and then logs it as a
 * warning with a fixed prefix.
 */
package renriVex.entStream.taQuaProgress.share;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class LogWriteTask implements Runnable {
    final String message;

    LogWriteTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // The subject is set before the warning is logged.
        ShareState.setSubject(message);
        DebugLogger.warn(StringDecoder.decodeKeyFirst((byte) 0xEB, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xEB) + message);
    }
}
