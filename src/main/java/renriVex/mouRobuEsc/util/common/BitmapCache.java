/*
 * Keeps decoded bitmaps in memory keyed by URL in an LRU cache whose capacity is set once, at
 * construction, and stores a bitmap only when that URL has no cached entry yet.
 */
package renriVex.mouRobuEsc.util.common;

import android.graphics.Bitmap;
import android.util.LruCache;

import renriVex.app.util.image.bitmap.BitmapMemoryCache;

public class BitmapCache {
    private LruCache<String, Bitmap> cache;

    public BitmapCache() {
        // maxMemory is in bytes, so dividing by 1024 gives kilobytes, and an eighth of that
        // becomes the capacity: a 256 MB heap gives 262144, and 32768 is passed on.
        int cacheSize = (int)(Runtime.getRuntime().maxMemory() / 1024L);
        this.initCache(cacheSize / 8);
    }

    public BitmapCache(int maxSize) {
        this.initCache(maxSize);
    }

    private void initCache(int maxSize) {
        this.cache = new BitmapMemoryCache(this, maxSize);
    }

    public Bitmap get(String url) {
        return (Bitmap)this.cache.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        // If the URL already has an entry, it is kept and the new bitmap is ignored.
        if(this.get(url) == null) {
            this.cache.put(url, bitmap);
        }

    }
}
