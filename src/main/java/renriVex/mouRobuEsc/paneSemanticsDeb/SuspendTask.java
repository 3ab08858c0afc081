/*
 * Runnable that logs a warning ending with the carried message, then hands the same code and
 * message to subtypeTaFi.dedSuspendOv; both values are final and set at construction.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SuspendTask  implements Runnable {
    final String message;
    final int code;

    SuspendTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {

        DebugLogger.warn(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0xD0), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xD0, new byte[]{}) + message);

        subtypeTaFi.dedSuspendOv(code, message);
    }
}
