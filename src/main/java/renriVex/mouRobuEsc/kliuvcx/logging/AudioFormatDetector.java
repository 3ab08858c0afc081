/*
 * Identifies a file's format from its leading bytes by turning up to five bytes into a lowercase
 * hex string and matching it against hex prefixes. A static initializer fills the shared
 * signatures map once when the class loads. detectFormat reads a file's first five bytes and looks
 * them up there, returning the mapped format or null. The two header checks take a byte array
 * instead of a file, cut it to five bytes the same way, and compare the hex against two fixed
 * strings each rather than against the map. All three paths log through DebugLogger under one tag
 * and share toHexString for the conversion.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so callers use it without creating an instance; the map is written
 * only during class initialization and only read afterwards.
 */
public class AudioFormatDetector {

    /**
     * Tag passed with every DebugLogger message from this class, computed once at class load.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{});

    // hex header prefix -> format
    private static final Map<String, String> signatures = new HashMap<String, String>();

    static {
        // Runs once when the class is initialized, so the map is filled before detectFormat can
        // iterate over it.
        initSignatures();
    }

    /**
     * Adds entries in order; that order matters only where keys repeat, since the last put for a
     * key decides its format.
     */
    private static void initSignatures() {
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0));
        signatures.put(StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}));
    }

    /**
     * Returns true when the hex of the first five bytes (or of the whole array, if shorter) equals
     * either of two fixed strings, ignoring case. A null array throws NullPointerException at the
     * length check. An empty array makes toHexString return null, and equalsIgnoreCase(null) is
     * false, so the result is false.
     */
    public static boolean isRecognizedHeader(byte[] chunk) {
        String sig = "";
        // Arrays.copyOf with length 5 keeps bytes 0 to 4; for example, an eight-byte chunk
        // starting 1a 05 ff 00 7c gives the hex 1a05ff007c.
        byte[] headerChunk = chunk.length > 5 ? Arrays.copyOf(chunk, 5) : chunk;
        sig = toHexString(headerChunk);
        // Logs the computed hex before comparing; for an empty chunk the concatenation prints
        // null.
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}) + sig);
        // equalsIgnoreCase is used because toHexString emits lowercase digits, so the comparison
        // works whatever the case of the constants.
        return StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}).equalsIgnoreCase(sig)
                || StringDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 0xe0).equalsIgnoreCase(sig);
    }

    /**
     * Follows the same steps as isRecognizedHeader, with the same null and empty-array outcomes,
     * but compares against two strings from StringDecoder.decrypt, so the two methods can accept
     * different headers.
     */
    public static boolean isKnownHeader(byte[] chunk) {
        String sig = "";
        byte[] headerChunk = chunk.length > 5 ? Arrays.copyOf(chunk, 5) : chunk;
        sig = toHexString(headerChunk);
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 0xe0, new byte[]{}) + sig);
        return StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}).equalsIgnoreCase(sig)
                || StringDecoder.decrypt((byte) 0xe0, new byte[]{}, new byte[]{}).equalsIgnoreCase(sig);
    }

    /**
     * Returns the format mapped to the first key that prefix-matches the file's first five bytes.
     * It returns null when nothing matches or when the file can't be opened or read; IO errors are
     * logged, not thrown.
     */
    public static String detectFormat(File f) {
        String format = null;

        FileInputStream stream = null;
        try {
            stream = new FileInputStream(f);

            // Only five bytes are read. The return value of read is not checked, so for a file
            // shorter than five bytes the unfilled positions stay 0 and still appear in the hex as
            // 00 pairs.
            byte[] chunk = new byte[5];
            stream.read(chunk, 0, chunk.length);
            // The hex string is always ten characters here because the buffer always holds five
            // bytes.
            String sig = toHexString(chunk);
            // HashMap iteration order is unspecified, so when several keys match, which format
            // wins depends on the map's internal order, not on the put order.
            for (String string : signatures.keySet()) {
                // Matching works both ways. A key shorter than ten characters matches when the hex
                // starts with it (key 1a05 matches 1a05ff007c), and a longer key matches when it
                // starts with the full hex. Both sides are lowercased, so case never blocks a
                // match.
                if (string.toLowerCase().startsWith(sig.toLowerCase()) || sig.toLowerCase().startsWith(string.toLowerCase())) {
                    format = signatures.get(string);
                    break;
                }
            }

            byte[] xxx = {59,-14,-77,65,-64,-89,42,25,105,94};
            // Prints the hex and the chosen format, which may be null, to standard output rather
            // than through DebugLogger.
            System.out.println(StringDecoder.decode(xxx, (byte) 0xe0, new byte[]{}) + sig + StringDecoder.decrypt((byte) 0xe0, new byte[]{7,-4,-122,-121,22,-118,-89,107,-50,106,29,77,-118,-41,-44,114,-95,-21}, new byte[]{}) + format);
            stream.close();
        } catch (FileNotFoundException e) {
            DebugLogger.debug(logTag, e.getMessage());
        } catch (IOException e) {
            DebugLogger.debug(logTag, e.getMessage());
        } finally {
            // Closes the stream when an exception skipped the close in the try block; a stream
            // that failed to open is still null and is skipped.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignoredEx) {
                DebugLogger.debug(logTag, ignoredEx.getMessage());
            }
        }

        // format is assigned only inside the match loop, so it stays null after any exception or
        // when no key matches.
        return format;
    }

    /**
     * Converts each byte to two lowercase hex digits, so n bytes give 2n characters. For a null or
     * empty array it returns null rather than an empty string, and callers pass that on into
     * string concatenation and equalsIgnoreCase.
     */
    private static String toHexString(byte[] buffer) {
        String bufferString = "";
        if (buffer != null && buffer.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < buffer.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255; for example, -1 becomes
                // 255 and prints ff instead of ffffffff.
                String hexChar = Integer.toHexString(buffer[i] & 0xFF);
                // Values below 16 give a single digit, so a leading 0 is added: 5 becomes 05. This
                // keeps every byte two characters wide, so prefix matching lines up byte by byte.
                if (hexChar.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexChar);
            }
            bufferString = sb.toString();
            return bufferString;
        }
        else {
            return null;
        }
    }

}
