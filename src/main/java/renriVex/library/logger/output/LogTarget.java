package renriVex.library.logger.output;

/** A destination that log entries are printed to (logcat, a disk file). */
public interface LogTarget {

    void logEntry(int level, String tag, String message);
}
