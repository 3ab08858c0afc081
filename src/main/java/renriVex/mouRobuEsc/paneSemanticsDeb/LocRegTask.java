/*
 * Runnable with no state that calls subtypeTaFi.locReg between two warning log lines, so the log
 * brackets the call; the second line is skipped if locReg throws.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class LocRegTask implements Runnable {

    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -48), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -48));
        subtypeTaFi.locReg();
        DebugLogger.warn(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -48), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -48));
    }
}
