/*
 * Shrinks an image file to fit given width and height bounds, applies the orientation read from
 * its EXIF data, and writes it as a JPEG in an output folder, returning the new path. The flow is
 * a bounds-only decode, a sample-size choice from computeSampleSize, a full decode at that size,
 * an optional mirror and rotate from readExifOrientation, then saveBitmap. Any failure along the
 * way yields null instead of a path. process is the ImageProcessor entry point and simply
 * delegates.
 */
package renriVex.entStream.taQuaProgress.media.core.image;

import codec.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class ImageCompressor extends ImageProcessor {

    private static final String LOG_TAG;
    /**
     * Bounds that set the sample size used when decoding; the image is only scaled down by that
     * whole-number factor.
     */
    private int maxHeight;
    private int maxWidth;
    /**
     * Folder for the results, created on first use if missing.
     */
    private File outputDir;
    
    static {
        LOG_TAG = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -3);
    }
    
    public ImageCompressor(File outputDir, int maxWidth, int maxHeight) {
        this.outputDir = outputDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
    
    /**
     * Returns the raw shrink factor. lowerBound is the smallest factor bringing the pixel count
     * within maxNumOfPixels. upperBound is the largest factor keeping both sides at least
     * minSideLength. A value of -1 disables a limit, giving 1 and 128 respectively. If the two
     * bounds conflict, the pixel limit wins; otherwise the side-based factor is used. Example:
     * 4000x3000 with 600 and 480000 gives lowerBound ceil(sqrt(25)) = 5 and upperBound min(6, 5) =
     * 5, so 5.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(((double) options.outWidth * options.outHeight) / ((double) maxNumOfPixels)));
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(((double) options.outWidth) / ((double) minSideLength)), Math.floor(((double) options.outHeight) / ((double) minSideLength)));
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        if (minSideLength != -1) {
            return upperBound;
        }
        return lowerBound;
    }
    
    /**
     * Writes the bitmap as a JPEG at quality 100 and returns compress's own result; an IOException
     * gives false. The stream is closed in every case, and a failure to close is only logged. A
     * null bitmap throws NullPointerException, which is not caught here.
     */
    private static boolean saveBitmap(Bitmap bitmap, File file) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (IOException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    DebugLogger.debug(LOG_TAG, e2.getMessage());
                }
            }
        }
    }
    
    /**
     * Maps the integer attribute read through ExifInterface to a rotation and a mirror flag.
     * Values 3, 6 and 8 only rotate, 2 only mirrors, and 4, 5 and 7 do both. A missing attribute
     * reads as 1. The value 1, any other value, and a read failure all give no rotation and no
     * mirror.
     */
    private static ExifOrientation readExifOrientation(String filepath) {
        boolean mirror = false;
        int degree = 0;
        try {
            switch (new ExifInterface(filepath).getAttributeInt(StringDecoder.decodeKeyFirst((byte) -3, new byte[0], new byte[0]), 1)) {
                case 2:
                    mirror = true;
                    break;
                case 3:
                    degree = 180;
                    break;
                case 4:
                    degree = 180;
                    mirror = true;
                    break;
                case 5:
                    degree = 270;
                    mirror = true;
                    break;
                case 6:
                    degree = 90;
                    break;
                case 7:
                    degree = 90;
                    mirror = true;
                    break;
                case 8:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
        return new ExifOrientation(degree, mirror);
    }
    
    /**
     * Example: a raw factor of 5 becomes 8, and 11 becomes (11 + 7) / 8 * 8 = 16. In the 4000x3000
     * case the decode is then 500x375.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);
        // Up to 8 the size is rounded up to a power of two, above that to a multiple of 8.
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }
    
    /**
     * The name is the current time in milliseconds, a decoded joiner and a random number from 0 to
     * 999; no extension is added.
     */
    protected String generateFileName() {
        return new StringBuilder(String.valueOf(System.currentTimeMillis())).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) -3, new byte[0])).append(new Random().nextInt(1000)).toString();
    }
    
    @Override
    public String process(String path) {
        return compressToFile(path);
    }
    
    /**
     * Returns the absolute path of the written file, or null if decoding, transforming or saving
     * fails.
     */
    public String compressToFile(String originalPath) {
        try {
            if (!this.outputDir.exists()) {
                this.outputDir.mkdirs();
            }
            File outPutFile = new File(this.outputDir, generateFileName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Read only the bounds first to pick a sample size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(originalPath, options);
            // Both limits come from the bounds: the shorter bound is the minimum side and the
            // product of the bounds is the pixel cap.
            options.inSampleSize = computeSampleSize(options, Math.min(this.maxWidth, this.maxHeight), this.maxWidth * this.maxHeight);
            options.inJustDecodeBounds = false;
            // The decoder subsamples by inSampleSize. For a file it cannot decode it returns null;
            // the later steps then throw and end in the outer catch.
            Bitmap tagetBitmap = BitmapFactory.decodeFile(originalPath, options);
            ExifOrientation exif = readExifOrientation(originalPath);
            if (exif.rotation != 0 || exif.flipped) {
                Matrix matrix = new Matrix();
                if (exif.flipped) {
                    // The mirror is applied first and the rotation after, since postScale then
                    // postRotate appends them in that order.
                    matrix.postScale(-1.0f, 1.0f);
                }
                if (exif.rotation != 0) {
                    matrix.postRotate((float) exif.rotation);
                }
                try {
                    Bitmap converted = Bitmap.createBitmap(tagetBitmap, 0, 0, tagetBitmap.getWidth(), tagetBitmap.getHeight(), matrix, true);
                    // The source is recycled only when a new bitmap was produced, since recycling
                    // the one being kept would leave nothing to save.
                    if (tagetBitmap != converted) {
                        tagetBitmap.recycle();
                        tagetBitmap = converted;
                    }
                } catch (OutOfMemoryError e) {
                    DebugLogger.debug(LOG_TAG, e.getMessage());
                }
            }
            boolean saved = saveBitmap(tagetBitmap, outPutFile);
            // The bitmap is freed after saving because only the file path leaves this method.
            if (!(tagetBitmap == null || tagetBitmap.isRecycled())) {
                tagetBitmap.recycle();
            }
            return saved ? outPutFile.getAbsolutePath() : null; // a file that was not written is no result
        } catch (Exception e2) {
            DebugLogger.debug(LOG_TAG, e2.getMessage());
            return null;
        }
    }
}
