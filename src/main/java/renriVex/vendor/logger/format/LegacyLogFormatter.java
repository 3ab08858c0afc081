package renriVex.vendor.logger.format;

/** Older form of {@link LogFormatter} that does not take the time. */
public interface LegacyLogFormatter {

    CharSequence format(int level, String tag, String msg);
}
