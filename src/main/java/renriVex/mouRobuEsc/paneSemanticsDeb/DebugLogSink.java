package renriVex.mouRobuEsc.paneSemanticsDeb;

import cydaRio.suOperatorAppl.dataIterativePrecedence.LogSink;

import app.common.log.LogWriter;

public class DebugLogSink implements LogSink {
    @Override // cydaRio.suOperatorAppl.dataIterativePrecedence.LogSink
    public void log(String tag, String msg) {
        LogWriter.write(tag, msg);
    }
}
