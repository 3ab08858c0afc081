/*
 * Renders an entry as a millisecond timestamp, the one-letter level from LogDispatcher.levelName,
 * then the tag and message; for example, Log.WARN with tag T gives "<time> W/T: msg".
 */
package renriVex.vendor.logger.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import renriVex.vendor.logger.LogDispatcher;

/** Formats an entry as "time level/tag: message". */
public class TimestampFormatter implements LogFormatter {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    @Override
    public CharSequence format(long timeMillis, int level, String tag, String msg) {
        String time;
        // SimpleDateFormat is not thread-safe, so the shared instance is locked while it formats.
        synchronized (dateFormat) {
            time = dateFormat.format(new Date(timeMillis));
        }
        return time + ' ' + LogDispatcher.levelName(level) + '/' + tag + ": " + msg;
    }
}
