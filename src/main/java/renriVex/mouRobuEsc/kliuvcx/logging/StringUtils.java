/*
 * Static string helpers for lenient parsing with fallback defaults, empty and blank tests,
 * pattern-based number checks, hex conversion, a short code derived from a digest, and file size
 * formatting. The two patterns are compiled once from decoded strings and shared by isInteger and
 * isDecimal, which reject blank input before matching. None of the methods keep state between
 * calls.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    private static final String TAG =
        "";
    private static final Pattern decimalPattern =
        Pattern.compile(
            StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) 93));
    private static final Pattern integerPattern =
        Pattern.compile(
            StringDecoder.decodeA((byte) 93, new byte[] {}, new byte[] {}));

    /**
     * A null list is logged and gives false; elements must be non-null because each is compared
     * with s.equals(item), while a null item simply never matches.
     */
    public static boolean listContains(final List<String> list, final String item) {
        if (list == null) {
            DebugLogger.info(TAG,
                StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) 93));
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            final String s = list.get(i);
            if (s.equals(item)) {
                return true;
            }
        }
        return false;
    }

    public static int toIntSafe(final String string) {
        try {
            return Integer.parseInt(string);
        } catch (final Exception e) {
            return 0;
        }
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case and false for
     * everything else, including null.
     */
    public static boolean toBooleanSafe(final String string) {
        try {
            return Boolean.parseBoolean(string);
        } catch (final Exception e) {
            return false;
        }
    }

    public static long toLongSafe(final String string) {
        try {
            return Long.parseLong(string);
        } catch (final Exception e) {
            return 0;
        }
    }

    public static boolean isEmpty(final CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    /**
     * Only space, tab, CR and LF count as blank, so a string holding another whitespace character,
     * such as a non-breaking space, is not blank.
     */
    public static boolean isBlank(final CharSequence charSequence) {
        if (true == TextUtils.isEmpty(charSequence)) {
            return true;
        }
        for (int i = 0; i < charSequence.length(); i++) {
            final char c = charSequence.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    public static boolean isInteger(final CharSequence charSequence) {
        if (true == StringUtils.isBlank(charSequence)) {
            return false;
        }
        return integerPattern.matcher(charSequence).matches();
    }

    /**
     * Unlike isInteger, this accepts exactly what Integer.parseInt accepts, such as "+5", and
     * rejects values outside int range.
     */
    public static boolean isInt(final String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * Expects an even-length hex string: an odd length throws at charAt(i + 1), and a non-hex
     * character adds -1 from Character.digit; for example "1A" gives (1 << 4) + 10 = 26.
     */
    public static byte[] hexToBytes(final String s) {
        final int len = s.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] =
                (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;

    }

    public static double toDoubleSafe(final String string) {
        try {
            return Double.parseDouble(string);
        } catch (final Exception e) {
            return 0;
        }
    }

    /**
     * Each byte of the hex digest maps to 65 + (byte % 58), a value in 65..122; values 91..96 are
     * moved to (c % 26) + 97, so 91 becomes 'n'. The digit '0' (48) becomes 'q' and 'a' (97)
     * becomes 'h'. j sums the values before remapping, and a result longer than 15 is cut to j %
     * 12 + 4 characters, that is between 4 and 15.
     */
    public static String toShortCode(String uuid) {
        uuid = CryptoUtils.digestHex(uuid.trim());
        final byte[] b = uuid.getBytes();
        final StringBuffer resultBuffer = new StringBuffer();
        int i;
        int j = 0;
        char c;
        for (i = 0; i < b.length; ++i) {
            c = (char) (((b[i] & 0xFF) % 58) + 65);
            j += c;
            if (c > 90 && c < 97) {
                c = (char) ((c % 26) + 97);
            }
            resultBuffer.append(c);
        }
        final String r = resultBuffer.toString();
        if (r.length() > 15) {
            i = j % 12 + 4;
            return r.substring(0, i);
        }
        return r;
    }

    /**
     * Each byte is masked to 0..255, and values below 0x10 get the decoded prefix first because
     * toHexString gives them a single digit; the result is uppercased in the default locale.
     */
    public static final String bytesToHex(final byte[] bytes) {
        final StringBuilder result = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0x000000FF;
            if (b < 0x10) {
                result.append(StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) 93));
            }
            result.append(Integer.toHexString(b));
        }
        return result.toString().toUpperCase(Locale.getDefault());
    }

    public static boolean isDecimal(final CharSequence charSequence) {
        if (true == isBlank(charSequence)) {
            return false;
        }
        return decimalPattern.matcher(charSequence).matches();
    }

    /**
     * Below 1024 the raw count gets a decoded suffix; larger sizes are divided by 1024.0 once,
     * twice or three times at the 1 KiB, 1 MiB and 1 GiB thresholds (1536 passes 1.5) and
     * formatted with a decoded pattern in Locale.US.
     */
    public static String formatFileSize(final long size) {
        if (size < 1024) {
            return size + StringDecoder.decodeB(new byte[] {}, (byte) 93, new byte[] {});
        } else if (size < 1024 * 1024) {
            return String
                .format(Locale.US, StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) 93), size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String
                .format(Locale.US, StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) 93), size / 1024.0 / 1024.0);
        } else {
            return String
                .format(Locale.US, StringDecoder.decodeA((byte) 93, new byte[] {}, new byte[] {}), size / 1024.0 / 1024.0 / 1024.0);
        }
    }
}
