package renriVex.vendor.logger.format;

/** Turns one log entry into the line that a file target writes. */
public interface LogFormatter {

    CharSequence format(long timeMillis, int level, String tag, String msg);
}
