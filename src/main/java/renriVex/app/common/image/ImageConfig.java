/*
 * Holds the mutable settings that ImageLoader shares statically through ImageLoader.config: decode
 * size bounds, memory and disk cache switches and limits, placeholder mode, loading image and load
 * listener.
 */
package renriVex.app.common.image;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

@SuppressLint("NamingConventionWarning")
public final class ImageConfig {
    public Bitmap loadingBitmap; //载入时显示的图片
    public int width = 300;
    public int height = 290;
    public final boolean enabled = true; //是否输出调试信息
    public int timeoutMillis = 5000;
    public boolean cacheEnabled = true; //是否使用内存缓存
    public int memoryCacheSize; //内存缓存最大值
    /**
     * 10 × 1024 × 1024 gives 10485760.
     */
    public int diskCacheSize = 1024 * 1024 * 10; //磁盘缓存最大值;
    public boolean diskCacheEnabled = true;
    public LoadListener listener; //视图载入监听
    public boolean usePlaceholder = false;
    public String diskCachePath = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 42);
    public static final int MAX_INT = 0x7fffffff;

    public ImageConfig() {
        // maxMemory is in bytes, so dividing by 1024 gives the heap limit in KiB; for example, a
        // 268435456-byte limit yields 262144.
        this.memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
    }
}
