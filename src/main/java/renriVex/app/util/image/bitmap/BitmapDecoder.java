/*
 * Static helpers that decode bitmaps from bytes, streams, files and resources. The sized variants
 * decode in two passes. A bounds-only pass fills the options with the image dimensions,
 * BitmapOptionsHelper.withSampleSize derives options from the requested width and height, and a
 * second pass decodes the pixels. A zero requested width or height skips both passes and decodes
 * at full size.
 */
package renriVex.app.util.image.bitmap;

import codec.StringDecoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import renriVex.mouRobuEsc.kliuvcx.logging.FileUtils;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class BitmapDecoder {

    private static final String LOG_TAG = StringDecoder.unmask(new byte[]{}, (byte) 28, new byte[]{});


    /**
     * 从字节流中获取缩小的图片
     */
    public static Bitmap decodeFromBytes(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 8 shrinks each dimension by 8, so an 800x600 image decodes to 100x75.
        options.inSampleSize = 8;

        InputStream is = new ByteArrayInputStream(bytes);
        SoftReference<Bitmap> reference = new SoftReference<>(
                BitmapFactory.decodeStream(is, null, options));
        Bitmap bitmap = (Bitmap) reference.get();

        try {
            is.close();
        } catch (IOException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }

        return bitmap;
    }


    /**
     * 从输入流对象中获取缩小的图片
     */
    public static Bitmap decodeStreamScaled(InputStream is, int width, int height) {
        // If either requested dimension is zero, the stream is decoded as-is at full size.
        if ((width == 0) || (height == 0)) {
            return BitmapFactory.decodeStream(is);
        }

        // The stream is buffered fully into memory so that the two-pass decode can read it twice.
        byte[] data = FileUtils.readBytes(is);
        return decodeByteArray(data, 0, data.length, width, height);
    }

    public static Bitmap decodeResource(Resources resources, int id, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // The resource stream is decoded through decodeStreamRegion with no padding rectangle.
        return decodeStreamRegion(resources.openRawResource(id), null, width, height);
    }

    public static Bitmap decodeFile(String pathName, int width, int height) {
        if ((width == 0) || (height == 0)) {
            return BitmapFactory.decodeFile(pathName);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this call returns no bitmap and only fills in the
        // dimensions, so the file is read twice.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // The options returned for the requested size drive the second, full decode.
        options = BitmapOptionsHelper.withSampleSize(options, width, height);
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static Bitmap decodeByteArray(byte[] byteArray, int offset, int length,
                                         int reqWidth, int reqHeight) {
        if ((reqWidth == 0) || (reqHeight == 0)) {
            return BitmapFactory.decodeByteArray(byteArray, offset, length);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Both passes read the same slice, selected by offset and length.
        BitmapFactory.decodeByteArray(byteArray, offset, length, options);
        options = BitmapOptionsHelper.withSampleSize(options, reqWidth, reqHeight);
        return BitmapFactory.decodeByteArray(byteArray, offset, length, options);
    }

    public static Bitmap decodeStreamRegion(InputStream is, Rect outPadding, int reqWidth, int reqHeight) {
        if ((reqWidth == 0) || (reqHeight == 0)) {
            return BitmapFactory.decodeStream(is);
        }

        // the stream can be read once: keep its bytes for the bounds pass and the decode
        byte[] data = FileUtils.readBytes(is);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Each pass gets a fresh ByteArrayInputStream because the first pass consumes its stream.
        // If outPadding is non-null, the decoder fills it.
        BitmapFactory.decodeStream(new ByteArrayInputStream(data), outPadding, options);
        options = BitmapOptionsHelper.withSampleSize(options, reqWidth, reqHeight);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(data), outPadding, options);
    }

}
