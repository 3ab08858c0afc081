/*
 * Converts epoch milliseconds into display strings. formatTimestamp, formatElapsed and
 * formatDateTime join or format their values with strings taken from StringDecoder.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private DateUtils() {
    }

    /**
     * Integer division truncates toward zero, so 1999 becomes "1" and -1500 becomes "-1".
     */
    public static String millisToSeconds(long millis) {
        return String.valueOf(millis / 1000);
    }

    /**
     * Converts millis to a Date twice, once for the decoded pattern format and once for
     * Date.toString(), with a decoded separator and suffix around the second.
     */
    public static String formatTimestamp(final long millis) {
        return formatDateTime(toDate(millis)) + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 87, new byte[]{}) + toDateString(toDate(millis)) + StringDecoder.decodeKeyFirst((byte) 87, new byte[]{}, new byte[]{});
    }

    public static String formatDate(java.util.Date date, String formatPattern) {
        return new SimpleDateFormat(formatPattern).format(date);
    }

    /**
     * A start after the end returns only the decoded suffix, with no number. For example, from
     * 1000 to 4500 gives 3500 ms, so "3" plus the suffix.
     */
    public static String formatElapsed(long fromDate, long toDate) {
        if (fromDate > toDate) {
            return StringDecoder.decodeKeyFirst((byte) 87, new byte[]{}, new byte[]{});
        }

        long ms = toDate - fromDate;
        String x = millisToSeconds(ms);
        return x + StringDecoder.decodeKeyFirst((byte) 87, new byte[]{}, new byte[]{});
    }

    public static Date toDate(final long millis) {
        return new Date(millis);
    }

    public static String toDateString(java.util.Date date) {
        return date.toString();
    }

    public static String formatDateTime(java.util.Date date) {
        // Builds a new SimpleDateFormat on each call, using the default locale and time zone.
        return new SimpleDateFormat(StringDecoder.decodeKeyFirst((byte) 87, new byte[]{}, new byte[]{})).format(date);
    }

}
