/*
 * Static helpers for copying files, reading streams into bytes or strings, writing bytes and
 * bitmaps to disk, and resolving directories and content URIs. createFileInDir and getDirPath
 * build on getAppSubDir, which creates a named folder under the app's external files directory.
 * readFileToString and readAssetAsString only open a stream and pass it to readStreamToString,
 * which reads it and closes it. Failures are handled per method: some are wrapped in
 * RuntimeException, some return null, false or partial data, and some are ignored.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;

public final class FileUtils {

    /**
     * A missing source or a null destination returns silently; otherwise the destination is
     * created if absent, opened (which truncates it) and filled by copyChannel, with any failure
     * rethrown as RuntimeException.
     */
    public static void copyFile(final File f1, final File f2) {
        if (f1 == null || !f1.exists()) {
            return;
        }
        if (f2 == null) {
            return;
        }
        FileInputStream ins = null;
        FileOutputStream outs = null;
        try {
            if (!f2.exists()) {
                f2.createNewFile();
            }
            ins = new FileInputStream(f1);
            outs = new FileOutputStream(f2);
            copyChannel(ins, outs);
        } catch (final Exception e) {
            throw new RuntimeException(FileUtils.class.getClass().getName(), e);
        } finally {
            closeQuietly(ins, outs);
        }
    }

    /**
     * Null entries are skipped; an IOException from any close is rethrown wrapped in
     * RuntimeException, which ends the loop, so closeables after it stay open.
     */
    public static void closeQuietly(final Closeable... closeables) {
        if (closeables == null || closeables.length <= 0) {
            return;
        }
        for (final Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (final IOException e) {
                    throw new RuntimeException(FileUtils.class.getClass().getName(), e);
                }
            }
        }
    }

    /**
     * The directory comes from getDirPath, so it exists when creation there succeeds; a failed
     * createNewFile is ignored and an existing file is left untouched.
     */
    public static File createFileInDir(final String dirName, final String fileName) {
        final File f = new File(getDirPath(dirName), fileName);
        try {
            f.createNewFile();
        } catch (final IOException ignored) {
        }
        return f;
    }

    /**
     * Reads 100-byte chunks until read returns 0 or less; an IOException ends the loop and returns
     * the bytes read so far, and the stream is left open for the caller.
     */
    public static final byte[] readBytes(final InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] buffer = new byte[100];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer, 0, 100)) > 0) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
        } catch (final IOException e1) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String getDirPath(final String dirName) {
        final File dir = getAppSubDir(dirName);
        return dir.getAbsolutePath();
    }

    /**
     * Before Honeycomb the query goes through managedQuery, otherwise through
     * CursorLoader.loadInBackground called directly on the current thread; both paths take the
     * decoded column from the first row, and getColumnIndexOrThrow throws if that column is
     * absent.
     */
    @SuppressLint("NewApi") public static File getPathFromUri(final Activity activity, final Uri uri) {
        final int api_version = DeviceInfo.getSdkVersion();

        CursorLoader loader;
        Cursor cursor;
        int column_index;
        if (api_version < Build.VERSION_CODES.HONEYCOMB) {
            cursor = activity.managedQuery(uri, new String[]{}, null, null, null);
            column_index = cursor.getColumnIndexOrThrow(
                StringDecoder.decodeA((byte) -30, new byte[] {}, new byte[] {}));
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        } else {
            final String[] proj = {};
            loader = new CursorLoader(activity, uri, proj, null, null, null);
            cursor = loader.loadInBackground();
            column_index = cursor.getColumnIndexOrThrow(
                StringDecoder.decodeA((byte) -30, new byte[] {}, new byte[] {}));
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        }
    }

    /**
     * Copies from position 0 up to the input's current size; neither channel is closed here, so
     * callers must close both streams.
     */
    public static void copyChannel(final FileInputStream fin, final FileOutputStream fout)
        throws IOException {
        final FileChannel in = fin.getChannel();
        final FileChannel out = fout.getChannel();
        in.transferTo(0, in.size(), out);
    }

    /**
     * A failure to open is rethrown with the path in the message but without the original
     * exception as cause.
     */
    public static String readFileToString(final String filePath) {
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(filePath);
        } catch (final Exception e) {
            throw new RuntimeException(
                FileUtils.class.getName() + StringDecoder.decodeA(
                    (byte) -30, new byte[] {}, new byte[] {}) + filePath + StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) -30));
        }
        return readStreamToString(inputStream);
    }

    /**
     * Quality 70 is passed, but Bitmap.compress ignores quality for lossless PNG; an unopenable
     * path leaves the result false.
     */
    public static boolean saveBitmapAsPng(final Bitmap bitmap, final String imagePath) {
        if (bitmap == null) {
            return false;
        }
        boolean savedSuccess = false;
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(imagePath), 1024 * 8);
            savedSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
        } catch (final FileNotFoundException e) {
        } finally {
            closeQuietly(bos);
        }
        return savedSuccess;
    }

    public static void writeBytesToFile(final byte[] data, final String dirPath,
        final String fileName) {
        // The result of mkdirs is ignored; a missing directory surfaces as an exception from
        // createNewFile below.
        new File(dirPath).mkdirs();
        final File f = new File(dirPath, fileName);
        InputStream inStream = new ByteArrayInputStream(data);
        // Data is written only when the file does not exist yet; an existing file is never
        // overwritten, and no error is reported in that case.
        if (!f.exists()) {
            FileOutputStream out = null;
            try {
                f.createNewFile();
                out = new FileOutputStream(f);
                final byte[] buffer = new byte[1024];
                int nbread = 0;
                while (-1 != (nbread = inStream.read(buffer))) {
                    out.write(buffer, 0, nbread);
                }
                out.flush();
            } catch (final Exception e) {
                throw new RuntimeException(FileUtils.class.getClass().getName(), e);
            } finally {
                closeQuietly(inStream, out);
            }
        }
    }

    public static String readAssetAsString(final Context context, final String assetName) {
        InputStream stream;
        try {
            stream = context.getResources().getAssets().open(assetName);
        } catch (final Exception e) {
            throw new RuntimeException(FileUtils.class.getName()
                    + StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) -30) + assetName + StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) -30));
        }
        return readStreamToString(stream);
    }

    /**
     * True only when the external storage state equals the decoded constant.
     */
    public static boolean isExternalStorageMounted() {
        final String extState = StringDecoder.decodeB(new byte[] {}, (byte) -30, new byte[] {});
        return extState.equals(Environment.getExternalStorageState());
    }

    /**
     * readLine strips line terminators and lines are appended with no separator, so "a\nb" becomes
     * "ab"; the stream is always closed in finally.
     */
    public static String readStreamToString(final InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        StringBuilder builder = null;
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (final Exception e) {
        } finally {
            closeQuietly(inputStream);
        }
        // On a read error, whatever was read so far is returned.
        return builder != null ? builder.toString() : null;
    }

    /**
     * The path is built from DebugLogger's application context, and mkdirs runs on every call with
     * its result ignored.
     */
    public static File getAppSubDir(final String dirName) {
        String dir = DebugLogger.getAppContext().getExternalFilesDir(null).getAbsolutePath()
                + File.separator + dirName + File.separator;
        final File dirFile = new File(dir);
        dirFile.mkdirs();
        return dirFile;
    }
}
