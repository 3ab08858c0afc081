/*
 * Turns the results of document-picking, camera and file-picking activities into a file path and
 * hands it to native code through arraySignalExit. onActivityResult dispatches on the request
 * code: document picks are resolved through resolveDocumentPath and queryDataColumn, camera
 * captures use the path stored in pendingCapturePath, and file picks read a path from an intent
 * extra. Each path is first passed to MediaScanConnector so the media store indexes it, and
 * lastImagePath keeps the path last reported. Helpers also decode a downscaled bitmap, recompress
 * an image file as JPEG in place, and create an empty file when it is missing. All state is
 * static, and most methods take their Activity from bestMeConstruct.getActivity().
 */
package renriVex.entStream.taQuaProgress.ovSuspend;

import codec.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class pixelPriority {
    private static final String TAG = "pixelPriority";

    /**
     * Request codes for the three results onActivityResult handles; an activity must be started
     * with the same value for its result to be recognised.
     */
    public static final int REQUEST_FILE_PICK = 3011;
    public static final int REQUEST_CAMERA_CAPTURE = 10110;
    public static final int REQUEST_DOCUMENT_PICK = 20110;
    public static final String BASE_PATH = bestMeConstruct.separatorPath + StringDecoder.decode(new byte[]{},
            (byte) 113, new byte[]{});

    public static Uri imageUri;
    private static int maxDimension = 100;
    private static int defaultQuality = 100;
    /**
     * Path most recently sent to arraySignalExit; it starts empty and each handler replaces null
     * with "" before signaling.
     */
    public static String lastImagePath = "";
    /**
     * Must hold the captured file's path by the time onActivityResult receives
     * REQUEST_CAMERA_CAPTURE; this class only reads it.
     */
    public static String pendingCapturePath = "";

    /**
     * Maps a picked URI to a path in four ways: a document URI with one of two authorities is
     * looked up in the media store, a URI with the first matching scheme is queried directly, one
     * with the second scheme yields its own path, and anything else yields null. DocumentsContract
     * needs API 19, hence the annotation.
     */
    @TargetApi(19)
    private static String resolveDocumentPath(Intent returnIntent) {
        Activity activity = bestMeConstruct.getActivity();
        Uri uri = returnIntent.getData();
        DebugLogger.debug(TAG, StringDecoder.decodeTrailingByte(new byte[]{},
                new byte[]{}, (byte) 113) + uri.toString());

        String articleDataPath;
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            final String documentId = DocumentsContract.getDocumentId(uri);
            final String expectedAuthority = StringDecoder.decode(new byte[]{}, (byte) 113, new byte[]{});
            if (expectedAuthority.equals(uri.getAuthority())) {
                // Keeps the part after the first separator; an id with no separator throws
                // ArrayIndexOutOfBoundsException, which reaches the outer catch in
                // onActivityResult, so no path is reported.
                final String articleId = documentId.split(StringDecoder.decode(new byte[]{}, (byte) 113, new byte[]{}))[1];
                // The id is concatenated into the selection text, with no selection arguments.
                final String sel = StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) 113) + articleId;
                articleDataPath = queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel);
            } else if (StringDecoder.decode(new byte[]{}, (byte) 113, new byte[]{}).equals(uri.getAuthority())) {
                try {
                    // Appends the numeric document id to a base content URI so the query targets
                    // one row and needs no selection.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decodeTrailingByte(new byte[]{},
                            new byte[]{}, (byte) 113)), Long.valueOf(documentId));
                    articleDataPath = queryDataColumn(contentUri, null);
                } catch (NumberFormatException e) { // an id that is no number resolves to no path, as other documents do
                    articleDataPath = null;
                }
            } else {
                articleDataPath = null;
            }
        } else if (StringDecoder.decodeLeadingByte((byte) 113, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            articleDataPath = queryDataColumn(uri, null);
        } else if (StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) 113).equalsIgnoreCase(uri.getScheme())) {
            // The URI's own path is taken as the file path, with no query.
            articleDataPath = uri.getPath();
        } else {
            articleDataPath = null;
        }
        return articleDataPath;
    }

    public static void onItemEnumerated(int uid, int articleSource) {
    }

    public static void onItemResolved(int uid, int articleSource) {
    }

    /**
     * Queries the data column of the intent's URI with no selection; a null intent or URI throws
     * from here.
     */
    private static String queryDataPath(Intent returnIntent) {
        Uri uri = returnIntent.getData();
        DebugLogger.debug(TAG, StringDecoder.decodeLeadingByte((byte) 113,
                new byte[]{}, new byte[]{}) + uri.getPath());
        String imagePath = queryDataColumn(uri, null);
        return imagePath;
    }

    /**
     * Returns the data column of the first row, or "" when the resolver gives no cursor or no
     * rows, or the query throws.
     */
    private static String queryDataColumn(Uri uri, String selection) {
        Context context = bestMeConstruct.getActivity();

        String imagePath = "";
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, (byte) 113, new byte[]{}));
                    imagePath = cursor.getString(columnIndex);
                }
                // Closed only inside the null check, since a null cursor has nothing to release.
                cursor.close();
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
        return imagePath;
    }

    public static void onImageSelected(Uri selectedImage) {
    }

    /**
     * Implemented in native code; every call in this class passes a non-null path.
     */
    public static native void arraySignalExit(String lastImagePath);

    /**
     * Decodes in two passes: the first reads only the dimensions, the second decodes pixels with a
     * sample size taken from the larger side ratio. Any exception gives null.
     */
    public static Bitmap decodeScaledBitmap(String imagePath, int targetWidth, int targetHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
            // filled.
            BitmapFactory.decodeFile(imagePath, options);
            int width = options.outWidth;
            int height = options.outHeight;

            float widthRatio = 0, heightRatio = 0;
            // Example: a 400x300 image with a 100x100 target gives ratios 4.0 and 3.0, so the
            // sample size is 4. An image within the target leaves both ratios at 0.
            if (width > targetWidth || height > targetHeight) {
                widthRatio = (float) width / (float) targetWidth;
                heightRatio = (float) height / (float) targetHeight;

                DebugLogger.debug(TAG, StringDecoder.decodeLeadingByte((byte) 113,
                        new byte[]{}, new byte[]{}) + width);
                DebugLogger.debug(TAG, StringDecoder.decode(new byte[]{},
                        (byte) 113, new byte[]{}) + height);
                DebugLogger.debug(TAG, StringDecoder.decodeLeadingByte((byte) 113,
                        new byte[]{}, new byte[]{}) + targetWidth);
                DebugLogger.debug(TAG, StringDecoder.decodeTrailingByte(new byte[]{},
                        new byte[]{}, (byte) 113) + targetHeight);
            }

            options.inJustDecodeBounds = false;

            float inSampleSize = Math.max(widthRatio, heightRatio);

            DebugLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 113,
                    new byte[]{}) + widthRatio);
            DebugLogger.debug(TAG, StringDecoder.decodeLeadingByte((byte) 113, new byte[]{},
                    new byte[]{}) + heightRatio);
            // The cast truncates, so a ratio of 4.5 becomes 4; a value of 0 decodes at full size,
            // as BitmapFactory treats values below 1 as 1.
            options.inSampleSize = (int) inSampleSize;

            DebugLogger.debug(TAG, StringDecoder.decodeTrailingByte(new byte[]{},
                    new byte[]{}, (byte) 113) + inSampleSize);

            WeakReference<Bitmap> weakBmpTask = new WeakReference<Bitmap>(BitmapFactory.decodeFile(imagePath, options));
            return weakBmpTask.get();
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
        return null;
    }

    public static void onPickerDismissed() {
    }

    /**
     * Every exception is caught and logged here, so a failed result never reaches the caller and
     * nothing is signaled to native code.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = bestMeConstruct.getActivity();
        try {
            DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, (byte) 113,
                    new byte[]{}) + resultCode);
            if (requestCode == REQUEST_DOCUMENT_PICK) {
                DebugLogger.info(TAG, StringDecoder.decodeLeadingByte((byte) 113,
                        new byte[]{}, new byte[]{}));
                // A cancelled or failed pick does nothing, so arraySignalExit is not called.
                if (resultCode == Activity.RESULT_OK) {
                    String imagePath = resolveDocumentPath(data);
                    DebugLogger.debug(TAG, StringDecoder.decodeLeadingByte((byte) 113,
                            new byte[]{}, new byte[]{}) + imagePath);
                    onImagePathSelected(imagePath, false);
                }
            } else if (requestCode == REQUEST_CAMERA_CAPTURE) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        DebugLogger.debug(TAG, StringDecoder.decodeLeadingByte((byte) 113,
                                new byte[]{}, new byte[]{}) + pendingCapturePath);
                        onImagePathSelected(pendingCapturePath, true);
                    } catch (Exception e) {
                        DebugLogger.debug(TAG, e.getMessage());
                    }
                }
            } else if (requestCode == REQUEST_FILE_PICK) {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra gives null; new File(null) then throws NullPointerException,
                    // caught below, so no scan starts.
                    lastImagePath = data.getStringExtra(StringDecoder.decodeLeadingByte((byte) 113,
                            new byte[]{}, new byte[]{}));
                    DebugLogger.debug(TAG, lastImagePath);
                    try {
                        File scanFile = new File(lastImagePath);
                        new MediaScanConnector(activity, scanFile);
                    } catch (Exception e) {
                        DebugLogger.debug(TAG, e.getMessage());
                    }

                    // Runs after the scan attempt so native code receives "" rather than null.
                    if (lastImagePath == null) {
                        lastImagePath = "";
                    }
                    arraySignalExit(lastImagePath);
                }
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
    }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Downsamples the image at picturePath and writes it back as JPEG at the given quality (0 to
     * 100), replacing the file.
     */
    public static void compressImageInPlace(String picturePath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode returns null and fills just outWidth and outHeight.
        Bitmap bmp = BitmapFactory.decodeFile(picturePath, options);

        options.inJustDecodeBounds = false;
        // Sample size brings the longer side below REQUIRED_SIZE pixels
        final int REQUIRED_SIZE = 1000;
        int scale = 1;
        // Example: a 3000x2000 image gives 3000/1000 = 3, then 4 after the increment, decoding at
        // 750x500. When width equals height, neither branch runs and scale stays 1 before the
        // increment.
        if (options.outWidth > options.outHeight
                && options.outWidth > REQUIRED_SIZE) {
            scale = (int) ((float) options.outWidth / (float) REQUIRED_SIZE);
        } else if (options.outWidth < options.outHeight
                && options.outHeight > REQUIRED_SIZE) {
            scale = (int) ((float) options.outHeight / (float) REQUIRED_SIZE);
        }
        scale++;
        options.inSampleSize = scale;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        bmp = BitmapFactory.decodeFile(picturePath, options);
        if (bmp == null) { // not a decodable image: the file stays as it is
            return;
        }

        // Compressing into memory first means the file is opened for writing only after a JPEG has
        // been produced.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        try {
            FileOutputStream fos = new FileOutputStream(new File(picturePath));
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
    }

    /**
     * Creates an empty file at folderPath plus a decoded name and asks the media scanner to index
     * it; an existing file is left untouched and is not rescanned.
     */
    public static void createFileIfMissing(Context context, String folderPath) {
        File targetFile = new File(folderPath + StringDecoder.decode(new byte[]{}, (byte) 113, new byte[]{}));

        if (targetFile.exists() == false) {
            try {
                targetFile.createNewFile();
                new MediaScanConnector(context, targetFile);
            } catch (Exception e) {
                DebugLogger.debug(TAG, e.getMessage());
            }
        }
    }

    /**
     * Reports a chosen image path: null becomes "", the file is queued for a media scan, and the
     * path goes to native code whether or not the scan could start. fromCamera does not change any
     * step.
     */
    public static void onImagePathSelected(String imagePath, boolean fromCamera) {
        lastImagePath = imagePath == null ? "" : imagePath;
        try {
            new MediaScanConnector(bestMeConstruct.getActivity(), new File(lastImagePath));
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
        arraySignalExit(lastImagePath);
    }
}
