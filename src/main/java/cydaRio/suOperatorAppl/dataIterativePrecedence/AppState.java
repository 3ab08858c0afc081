package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.Context;

/**
 * The app state the launcher hands to the ad hub (the current activity) and the sink of the engine's log lines.
 */
public final class AppState {

    private static LogSink logSink;

    private AppState() {
    }

    public static void setLogSink(LogSink sink) {
        logSink = sink;
    }

    /** A log line of the engine, handed to the sink when one is set. */
    public static void log(String tag, String msg) {
        LogSink sink = logSink;
        if (sink != null) {
            sink.log(tag, msg);
        }
    }

    public static Context current() {
        return progDele.getCurrentActivity();
    }
}
