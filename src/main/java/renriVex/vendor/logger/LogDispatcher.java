/*
 * Static front end for logging. init stores a config and a copy of the targets, and each level
 * method funnels into print. print drops the message when no config is set or the level is below
 * the minimum; otherwise it hands the message, with the config's tag, to each target in turn. The
 * throwable forms append the stack trace first.
 */
package renriVex.vendor.logger;

import android.util.Log;

import renriVex.library.logger.output.LogTarget;

/** Hands each log message to every target set by {@link #init}; nothing is printed before it. */
public final class LogDispatcher {

    private static volatile ScheduleConfig config;
    private static volatile LogTarget[] targets = new LogTarget[0];

    private LogDispatcher() {
    }

    public static void init(ScheduleConfig scheduleConfig, LogTarget... logTargets) {
        // Cloning the array keeps later changes to the caller's array out. targets is written
        // before config, and print reads config first, so a thread that sees the new config also
        // sees the new targets.
        targets = logTargets.clone();
        config = scheduleConfig;
    }

    public static String levelName(int level) {
        switch (level) {
            case Log.VERBOSE: return "V";
            case Log.DEBUG: return "D";
            case Log.INFO: return "I";
            case Log.WARN: return "W";
            case Log.ERROR: return "E";
            // Levels without a letter show as L plus the number; for example, Log.ASSERT (7) gives
            // L7.
            default: return "L" + level;
        }
    }

    static void print(int level, String message) {
        // Reading the volatile field once keeps the level check and the tag from the same config,
        // even if init runs in the meantime.
        ScheduleConfig current = config;
        if (current == null || level < current.minLevel) {
            return;
        }
        for (LogTarget target : targets) {
            target.logEntry(level, current.tag, message);
        }
    }

    private static String withStackTrace(String message, Throwable throwable) {
        // A null message yields only the stack trace; otherwise a newline separates the message
        // from the trace.
        return (message == null ? "" : message + '\n') + Log.getStackTraceString(throwable);
    }

    public static void verbose(String message) {
        print(Log.VERBOSE, message);
    }

    public static void debug(String message) {
        print(Log.DEBUG, message);
    }

    public static void info(String message) {
        print(Log.INFO, message);
    }

    public static void warn(String message) {
        print(Log.WARN, message);
    }

    public static void error(String message) {
        print(Log.ERROR, message);
    }

    public static void verboseThrowable(String message, Throwable throwable) {
        print(Log.VERBOSE, withStackTrace(message, throwable));
    }

    public static void debugThrowable(String message, Throwable throwable) {
        print(Log.DEBUG, withStackTrace(message, throwable));
    }

    public static void infoThrowable(String message, Throwable throwable) {
        print(Log.INFO, withStackTrace(message, throwable));
    }

    public static void warnThrowable(String message, Throwable throwable) {
        print(Log.WARN, withStackTrace(message, throwable));
    }

    public static void errorThrowable(String message, Throwable throwable) {
        print(Log.ERROR, withStackTrace(message, throwable));
    }
}
