/*
 * Runnable that logs a warning ending with the carried message, then hands the same code and
 * message to subtypeTaFi.baHashCopy; both values are final and set at construction.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class HashCopyTask  implements Runnable {
    final String message;
    final int code;

    HashCopyTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {

        DebugLogger.warn(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0xD0), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0xD0, new byte[]{}) + message);

        subtypeTaFi.baHashCopy(code, message);
    }
}
