/*
 * In-memory LRU cache of bitmaps keyed by string. Entry sizes are counted in kilobytes by sizeOf,
 * so the size limit given to the constructor is also in kilobytes.
 */
package renriVex.app.util.image.bitmap;

import android.graphics.Bitmap;

import android.util.LruCache;

import renriVex.mouRobuEsc.kliuvcx.logging.DeviceInfo;
import renriVex.mouRobuEsc.util.common.BitmapCache;

public class BitmapMemoryCache extends LruCache<String, Bitmap> {

    final BitmapCache owner;

    public BitmapMemoryCache(BitmapCache bitmapCache, int sizeLimit) {
        super(sizeLimit);
        this.owner = bitmapCache;
    }

    // 以KB为单位计算Bitmap占用的内存
    @Override
    protected int sizeOf(String key, Bitmap value) {
        int size = 0;

        // getByteCount is used from API 12 on. Older versions compute the same product of row
        // bytes and height.
        if (DeviceInfo.getSdkVersion() >= 12) {
            size = value.getByteCount();
        } else {
            size = value.getRowBytes() * value.getHeight();
        }

        // Integer division rounds down, so a 100x100 ARGB_8888 bitmap of 40000 bytes counts as 39
        // KB.
        return size / 1024;
    }

}
