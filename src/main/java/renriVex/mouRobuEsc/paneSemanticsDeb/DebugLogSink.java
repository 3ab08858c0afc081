/*
 * Implements LogSink by passing every tag and message pair straight to DebugLogger.info, with no
 * filtering or formatting.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import cydaRio.suOperatorAppl.dataIterativePrecedence.LogSink;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class DebugLogSink implements LogSink {
    @Override // cydaRio.suOperatorAppl.dataIterativePrecedence.LogSink
    public void log(String tag, String msg) {
        DebugLogger.info(tag, msg);
    }
}
