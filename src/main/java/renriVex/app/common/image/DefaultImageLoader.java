/*
 * Loads an image's raw bytes for a path, first from a disk cache keyed by a hex digest of the
 * path, and on a miss over HTTP or from a local file, chosen by whether the trimmed, lowercased
 * path starts with a decoded prefix. Both fetch paths pass the fetched bytes to
 * cacheDecodedBitmap, which decodes a bitmap scaled to the configured width and height and stores
 * it under the same digest key, so a later loadBitmap for that path is served from the disk cache.
 * Failures go to the configured listener and yield null.
 */
package renriVex.app.common.image;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import renriVex.mouRobuEsc.kliuvcx.logging.CryptoUtils;
import renriVex.mouRobuEsc.kliuvcx.logging.FileUtils;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;
import renriVex.app.util.image.bitmap.BitmapDecoder;
import renriVex.mouRobuEsc.util.common.DiskCache;

public class DefaultImageLoader implements ImageLoader2 {

    private ImageConfig config;
    private DiskCache diskCache;

    public DefaultImageLoader(ImageConfig config, Context context) {
        this.config = config;
        // The disk cache is built once from the configured path, size and context, and is shared
        // by every read and write in this class.
        this.diskCache = new DiskCache(config.diskCachePath, config.diskCacheSize, context);
    }

    @Override
    public byte[] loadBytes(String filePath) {
        // A blank path returns null before any cache lookup or I/O happens.
        if (true == StringUtils.isBlank(filePath)) {
            return null;
        }

        // 获取原始字节资源
        byte[] data = null;
        if (true == config.diskCacheEnabled) {
            // The key is the digest of the path exactly as passed, untrimmed, which matches the
            // key cacheDecodedBitmap writes under.
            data = this.diskCache.getBytes(CryptoUtils.digestHex(filePath));
            if (data != null) {
                this.logAccess(filePath + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9));
            }
        }
        if (data == null) {
            // Only the prefix test uses the trimmed, lowercased copy; the untrimmed path goes on
            // to the fetch and to the cache key.
            if (true == filePath.trim().toLowerCase(Locale.getDefault()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9))) {
                data = this.downloadBytes(filePath);
            } else {
                data = this.readFileBytes(filePath);
            }
        }
        return data;
    }

    @Override
    public Bitmap loadBitmap(String filePath) {
        // This is only a cache lookup: it does no blank check and no fetch, so it finds a bitmap
        // only after loadBytes has fetched and cached that path.
        return this.diskCache.getBitmap(CryptoUtils.digestHex(filePath));
    }

    /**
     * 下载原始字节资源
     */
    private byte[] downloadBytes(String url) {
        HttpURLConnection connection = null;
        byte[] data = null;

        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(this.config.timeoutMillis);
            // The read timeout is twice the connect timeout, so a configured 5000 ms gives 10000
            // ms for reading.
            connection.setReadTimeout(this.config.timeoutMillis * 2);
            try {
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9));
            } catch (java.net.ProtocolException e) {
                // an empty method name (StringDecoder stand-in) is refused: the connection keeps its default
            }
            connection.setDoInput(true);
            connection.connect();

            // The whole body is read into memory. If caching or logging then throws, the error is
            // still reported, but the bytes already read are returned.
            data = FileUtils.readBytes(connection.getInputStream());
            this.cacheDecodedBitmap(url, data);
            this.logAccess(url + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9));
        } catch (Exception e) {
            this.notifyError(url, e);
        } finally {
            // The connection is released whether the request succeeded or failed.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return data;
    }

    /**
     * 将字节资源解码为Bitmap对象并写入到缓存中
     */
    private void cacheDecodedBitmap(String url, byte[] data) {
        // Decoding is skipped when the disk cache is off. If the configured width or height is
        // zero, decodeByteArray decodes at full size.
        if (true == this.config.diskCacheEnabled) {
            Bitmap bitmap = BitmapDecoder.decodeByteArray(data, 0, data.length, this.config.width, this.config.height);
            this.diskCache.put(CryptoUtils.digestHex(url), bitmap);
        }
    }

    /**
     * 通知加载过程异常信息
     */
    private void notifyError(String url, Exception e) {
        if (this.config.listener != null) {
            // Only the exception message is passed on, and it may be null.
            this.config.listener.onError(url, e.getMessage());
        }
    }

    /**
     * 请求指向文件资源
     */
    private byte[] readFileBytes(String filePath) {
        // This stays null when the file is missing, which loadBytes returns as-is.
        byte[] bytes = null;
        FileInputStream fis = null ;

        try {
            fis = new FileInputStream(filePath);
            bytes = FileUtils.readBytes(fis);
            this.cacheDecodedBitmap(filePath, bytes);
            this.logAccess(filePath + StringDecoder.unmask(new byte[]{}, (byte) 9, new byte[]{}));
        } catch (FileNotFoundException e) {
            this.notifyError(filePath, e);
        } finally {
            // The stream is null here if opening the file failed.
            FileUtils.closeQuietly(fis);
        }

        return bytes;
    }

    private void logAccess(String message) {
        DebugLogger.warn(message);
    }

}
