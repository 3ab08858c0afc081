/*
 * Static file helpers: readText loads a whole file into a String using a decoded charset name and
 * returns null when the file is absent or any exception occurs, logging the message under a
 * decoded tag; ensureDirectory creates a directory path when it does not exist yet.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import java.io.File;
import java.io.FileInputStream;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class FileUtils {
    private static String logTag = StringDecoder.decodeKeyLast(new byte[]{},
            new byte[]{}, (byte) 65);

    public static String readText(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        } else {
            try {
                FileInputStream stream = new FileInputStream(file);
                // The buffer is sized from available(), and one read is expected to fill it.
                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);
                stream.close();
                // The charset name is decoded on each call; an unsupported name throws inside the
                // try, so the caller gets null.
                return new String(buffer, StringDecoder.decodeKeyFirst((byte) 65,
                        new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                DebugLogger.debug(logTag, e.getMessage());
                return null;
            }

        }
    }

    public static void ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates missing parent directories; its boolean result is not passed
            // back to the caller.
            file.mkdirs();
        }
    }
}
