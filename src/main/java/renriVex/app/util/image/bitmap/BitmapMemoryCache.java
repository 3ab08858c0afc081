package renriVex.app.util.image.bitmap;

import android.graphics.Bitmap;

import renriVex.mouRobuEsc.kliuvcx.logging.DeviceInfo;
import renriVex.app.util.cache.BoundedCache;

class BitmapMemoryCache extends BoundedCache<String, Bitmap> {

    final BitmapCache owner;

    BitmapMemoryCache(BitmapCache bitmapCache, int sizeLimit) {
        super(sizeLimit);
        this.owner = bitmapCache;
    }

    // 以KB为单位计算Bitmap占用的内存
    @Override
    protected int sizeOf(String key, Bitmap value) {
        int size = 0;

        if (DeviceInfo.sdkVersion() >= 12) {
            size = value.getByteCount();
        } else {
            size = value.getRowBytes() * value.getHeight();
        }

        return size / 1024;
    }

}
