/*
 * Writes each entry with Log.println. When splitting is on and a message is longer than 4000
 * chars, it is printed as consecutive pieces of up to 4000 chars under the same level and tag.
 */
package renriVex.vendor.logger.printer;

import android.util.Log;

import renriVex.library.logger.output.LogTarget;

/** Prints log entries to logcat, optionally in chunks that logcat does not cut off. */
public class LogcatSink implements LogTarget {

    private static final int MAX_CHUNK = 4000;

    private final boolean splitLongMessages;

    public LogcatSink(boolean splitLongMessages) {
        this.splitLongMessages = splitLongMessages;
    }

    @Override
    public void logEntry(int level, String tag, String message) {
        if (!splitLongMessages || message.length() <= MAX_CHUNK) {
            Log.println(level, tag, message);
            return;
        }
        // For example, 9000 chars print as 0–3999, 4000–7999 and 8000–8999; Math.min keeps the
        // last piece's end inside the string.
        for (int start = 0; start < message.length(); start += MAX_CHUNK) {
            Log.println(level, tag, message.substring(start, Math.min(message.length(), start + MAX_CHUNK)));
        }
    }
}
