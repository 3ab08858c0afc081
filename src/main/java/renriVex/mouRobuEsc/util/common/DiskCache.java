/*
 * Stores bitmaps and raw bytes as files in an app subdirectory and tracks them in an
 * access-ordered map from key to file path, with a running entry count and byte total. Each lookup
 * checks the map first. On a miss it derives the path with buildFilePath and, if a file already
 * exists there, records it so later calls hit the map. put compresses the bitmap to that path,
 * records it, and then evicts the oldest entries in small batches. File names join a hash built
 * from the package name with the URL-encoded key, so paths depend on the static appContext that
 * each constructor sets.
 */
package renriVex.mouRobuEsc.util.common;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.FileUtils;

@SuppressLint("NamingConventionWarning")
public final class DiskCache {
    private static final int INITIAL_CAPACITY = 32;
    private static final float LOAD_FACTOR = 0.75F;
    /**
     * At most this many entries are dropped per evictIfNeeded call, so a single put never runs a
     * long deletion loop.
     */
    private static final int EVICT_BATCH_SIZE = 4;
    /**
     * Fixed seed that buildKey hashes into the prefix shared by every cache file name.
     */
    private static final String FILE_NAME_SEED = StringDecoder.decodeWithSalt((byte)12, new byte[]{}, new byte[]{});
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)12);
    private final Map<String, String> keyToPath;
    private final File directory;
    private static final int BUFFER_SIZE = 8192;
    private static final FilenameFilter CACHE_FILE_FILTER = new NamePrefixFilter();
    private int entryCount;
    /**
     * Static, so the most recently constructed instance sets the byte limit that every instance
     * checks.
     */
    private static long maxSize;
    /**
     * Sum of recorded file lengths, raised by recordEntry and lowered by evictIfNeeded.
     */
    private int totalBytes;
    /**
     * Static context read by buildFilePath through buildKey; each constructor replaces it.
     */
    static Context appContext;
    private Bitmap.CompressFormat compressFormat;
    private final int ioBufferSize;
    private int compressQuality;

    // Drops up to four least recently used entries while the cache is over its count or size limit.
    private void evictIfNeeded() {
        int evictedCount = 0;
        // With maxSize at 16 MB and 17 MB of 1 MB files recorded, one pass removes a single file
        // and stops at 16 MB. With 30 MB recorded, it removes four files and leaves the rest for
        // later puts.
        while(evictedCount < EVICT_BATCH_SIZE && (this.entryCount > 8192 || (long)this.totalBytes > maxSize)) {
            // The first entry of the access-ordered map is the least recently used one.
            Map.Entry<String, String> eldest = (Map.Entry)this.keyToPath.entrySet().iterator().next();
            File diskFile = new File((String)eldest.getValue());
            // The length is read before deletion, because File.length reports zero once the file
            // is gone.
            long size = diskFile.length();
            this.keyToPath.remove(eldest.getKey());
            diskFile.delete();
            this.entryCount = this.keyToPath.size();
            this.totalBytes = (int)((long)this.totalBytes - size);
            ++evictedCount;
        }

    }

    private void recordEntry(String key, String filePath) {
        this.keyToPath.put(key, filePath);
        this.entryCount = this.keyToPath.size();
        // The length is read from disk after the file has been written, so the total reflects the
        // compressed size.
        this.totalBytes = (int)((long)this.totalBytes + (new File(filePath)).length());
    }

    public DiskCache(String dirName, Context context) {
        // The default limit is 16 MB (16777216 bytes).
        this(dirName, 16777216L, context);
    }

    public DiskCache(String dirName, long pMaxSize, Context context) {
        this.compressFormat = Bitmap.CompressFormat.PNG;
        this.ioBufferSize = 8192;
        this.entryCount = 0;
        this.totalBytes = 0;
        this.compressQuality = 70;
        // The true flag orders entries by access, so get moves a key to the end and the least
        // recently used key stays first.
        this.keyToPath = Collections.synchronizedMap(new LinkedHashMap(32, 0.75F, true));
        this.directory = FileUtils.getAppSubDir(dirName);
        maxSize = pMaxSize;
        appContext = context;
    }

    public String getFilePath(String key) {
        return buildFilePath(this.directory, key);
    }

    public void setCompressFormat(Bitmap.CompressFormat compressFormat, int compressQuality) {
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
    }

    /**
     * Returns false for a null bitmap without touching the disk. Otherwise it returns whatever
     * compress reports, and the stream is closed even if compress throws.
     */
    private boolean writeBitmap(Bitmap bitmap, String filePath) throws IOException, FileNotFoundException {
        if(bitmap == null) {
            return false;
        } else {
            BufferedOutputStream out = null;

            boolean success;
            try {
                out = new BufferedOutputStream(new FileOutputStream(filePath), 8192);
                success = bitmap.compress(this.compressFormat, this.compressQuality, out);
            } finally {
                FileUtils.closeQuietly(out);
            }

            return success;
        }
    }

    /**
     * Holds the map lock so that the lookup and the recording of a found file happen as one step;
     * decoding also runs under the lock.
     */
    public Bitmap getBitmap(String key) {
        synchronized(this.keyToPath) {
            String diskPath = (String)this.keyToPath.get(key);
            String path;
            if(diskPath != null) {
                return BitmapFactory.decodeFile(diskPath);
            } else {
                path = buildFilePath(this.directory, key);
                // A file left by an earlier run or another instance is taken into the map and
                // counted.
                if(true == (new File(path)).exists()) {
                    this.recordEntry(key, path);
                    return BitmapFactory.decodeFile(path);
                } else {
                    return null;
                }
            }
        }
    }

    public void put(String key, Bitmap bitmap) {
        synchronized(this.keyToPath) {
            // Keys already in the map are skipped, so an existing file is never rewritten.
            if(this.keyToPath.get(key) == null) {
                try {
                    String filePath = buildFilePath(this.directory, key);
                    // Only a successful compress is recorded; an IO failure is swallowed and
                    // leaves the map and totals unchanged.
                    if(true == this.writeBitmap(bitmap, filePath)) {
                        this.recordEntry(key, filePath);
                        this.evictIfNeeded();
                    }
                } catch (FileNotFoundException e) {
                    ;
                } catch (IOException e) {
                    ;
                }

            }
        }
    }

    /**
     * Unlike the other lookups, this one runs without the map lock, and a file found on disk is
     * recorded just as in getBitmap.
     */
    public boolean contains(String key) {
        if(true == this.keyToPath.containsKey(key)) {
            return true;
        } else {
            String path = buildFilePath(this.directory, key);
            if(true == (new File(path)).exists()) {
                this.recordEntry(key, path);
                return true;
            } else {
                return false;
            }
        }
    }

    public void clear() {
        // Only files accepted by CACHE_FILE_FILTER are removed from the directory; the counters
        // are reset to match the emptied map.
        deleteFiles(this.directory);
        this.keyToPath.clear(); // the deleted entries are put again on the next put
        this.entryCount = 0;
        this.totalBytes = 0;
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles(CACHE_FILE_FILTER);
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // deleted.
        if(files == null) {
            return;
        }

        for(int i = 0; i < files.length; ++i) {
            files[i].delete();
        }

    }

    /**
     * Deletes cache files under the directory that getDiskCacheDir derives, without needing an
     * instance or its map.
     */
    public static void clearCache(Context context, String uniqueName) {
        deleteFiles(getDiskCacheDir(context, uniqueName));
    }

    /**
     * Uses the internal cache directory when both the storage-state check and the
     * removable-storage check hold, otherwise the external cache directory, and appends
     * uniqueName.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        if(Environment.getExternalStorageState() != StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)12) && isExternalStorageRemovable()) {
            cachePath = context.getCacheDir().getPath();
        } else {
            cachePath = externalCacheDir(context).getPath();
        }

        return new File(cachePath + File.separator + uniqueName);
    }

    private static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    private static File externalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    /**
     * Returns the hex digest of the package name; on any failure it logs the message and returns
     * an empty string.
     */
    public static String packageHash(Context context) {
        try {
            String packageName = context.getPackageName();
            return hashKey(packageName);
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return "";
        }
    }

    /**
     * Does the same lookup and adoption as getBitmap but returns the file's raw bytes. If the file
     * fails to open, stream stays null and is passed to readBytes as null.
     */
    public byte[] getBytes(String key) {
        byte[] data;
        synchronized(this.keyToPath) {
            String diskPath = (String)this.keyToPath.get(key);
            FileInputStream stream = null;
            if(diskPath != null) {
                try {
                    stream = new FileInputStream(diskPath);
                } catch (FileNotFoundException e) {
                    ;
                }

                data = FileUtils.readBytes(stream);
            } else {
                String path = buildFilePath(this.directory, key);
                if(true == (new File(path)).exists()) {
                    this.recordEntry(key, path);

                    try {
                        stream = new FileInputStream(path);
                    } catch (FileNotFoundException e) {
                        ;
                    }

                    data = FileUtils.readBytes(stream);
                } else {
                    data = null;
                }
            }
            // Closes the stream under the lock after reading, whichever branch opened it.
            FileUtils.closeQuietly(stream);
        }
        return data;
    }

    /**
     * Appends the package hash to the key, hashes the result and then adds a fixed suffix. With no
     * context, or when hashing yields an empty string, a random five-character UUID prefix is used
     * instead, so the name differs between calls.
     */
    static String buildKey(Context context, String key) {
        if(context == null) {
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte)12, new byte[]{}));
            return UUID.randomUUID().toString().substring(0, 5);
        } else {
            key = key + packageHash(context);
            key = hashKey(key);
            if(TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString().substring(0, 5);
            }

            return key + StringDecoder.decodeWithSalt((byte)12, new byte[]{}, new byte[]{});
        }
    }

    /**
     * Joins the directory, the hashed prefix and the key, with a fixed substring removed from the
     * key before URL-encoding. If the encoding name is rejected, the raw key is used with path
     * separators replaced by underscores.
     */
    public static String buildFilePath(File dir, String key) {
        try {
            String path = dir.getAbsolutePath() + File.separator + buildKey(appContext, FILE_NAME_SEED) + URLEncoder.encode(key.replace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)12), ""), StringDecoder.decodeWithKey(new byte[]{}, (byte)12, new byte[]{}));
            return path;
        } catch (UnsupportedEncodingException e) {
            return dir.getAbsolutePath() + File.separator + buildKey(appContext, FILE_NAME_SEED) + key.replace(File.separatorChar, '_');
        }
    }

    /**
     * Digests the key's bytes in the platform default charset and writes each digest byte as two
     * lowercase hex digits.
     */
    public static String hashKey(String key) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)12));
            md.update(key.getBytes());
            byte[] mDigest = md.digest();
            StringBuilder sb = new StringBuilder();

            for(byte b : mDigest) {
                // Masking with 255 maps a negative byte into 0..255: byte -1 gives ff, and byte 10
                // gives a, which the check below pads to 0a.
                String hex = Integer.toHexString(255 & b);
                if(hex.length() == 1) {
                    sb.append('0');
                }

                sb.append(hex);
            }

            return sb.toString();
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return "";
        }
    }
}
