/*
 * Keeps an error code and message given at construction; when run, it logs a warning with the
 * message appended and then passes both to subtypeTaFi.headerEquivalence.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ErrorReporter implements Runnable {
    final String message;
    final int code;

    ErrorReporter(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) -48), StringDecoder.decodeOne((byte) -48, new byte[]{}, new byte[]{}) + this.message);
        subtypeTaFi.headerEquivalence(this.code, this.message);
    }
}
