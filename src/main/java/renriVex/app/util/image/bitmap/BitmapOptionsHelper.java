/*
 * Prepares decode options and post-processes bitmaps. withSampleSize turns bounds already read
 * into options.outWidth and outHeight into a power-of-two inSampleSize, then readies the options
 * for the real decode. resize scales a bitmap down to fit a box, and applyEdge draws a
 * rounded-corner copy. The methods share no state.
 */
package renriVex.app.util.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 解码参数与尺寸处理: 采样率、按最大尺寸缩放、圆角
 */
public class BitmapOptionsHelper {

    // 由 outWidth/outHeight 计算 2 的幂次采样率, 并关闭仅解码边界
    public static BitmapFactory.Options withSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            // Doubles while both halved sides still reach the request. For 4000x3000 asked at
            // 1000x700, 2 gives 2000x1500 and 4 gives 1000x750, but 8 gives 500, so the result is
            // 4. A non-positive request keeps 1.
            while (options.outWidth / (sampleSize * 2) >= reqWidth
                    && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        // Without this, decoding with these options would again return only the bounds and no
        // pixels.
        options.inJustDecodeBounds = false;
        return options;
    }

    // 等比缩小到不超过 width x height, 较小的图片原样返回
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0
                || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect. For 2000x1000 into 500x500, min(0.25, 0.5) gives
        // 500x250; Math.max keeps each side at least one pixel.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    // 圆角半径为 edge 像素的副本
    public static Bitmap applyEdge(int edge, Bitmap bitmap) {
        if (bitmap == null || edge <= 0) {
            return bitmap;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), edge, edge, paint);
        // SRC_IN keeps source pixels only inside the rounded rectangle, so the corners of the
        // ARGB_8888 copy stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
