/*
 * Contract for fetching an image by path, either as raw bytes or as a decoded bitmap.
 */
package renriVex.app.common.image;

import android.graphics.Bitmap;

public interface ImageLoader2 {

    // 原始图片字节接口
    byte[] loadBytes(String filePath);

    // 图片Bitmap接口
    Bitmap loadBitmap(String filePath);

}
