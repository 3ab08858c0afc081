/*
 * Inserts the image file at imagePath into the MediaStore image collection, titled with the value
 * from batOpePriority.primForMarshal, then broadcasts an intent whose URI is built from imagePath.
 * Each run ends in exactly one bestMeConstruct.logAsync call, either in the failure path or after
 * the broadcast.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Saves an image from the passed imagePath as a new image using a MediaStore insert, then
 * sends a broadcast with the image path.
 */
class SaveImageTask implements Runnable {
    final Activity activity;
    final String imagePath;

    SaveImageTask(Activity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            final String randomHash = batOpePriority.primForMarshal();

            // The null description leaves the entry without one. Any exception, including the
            // file-not-found error insertImage raises for a missing file, jumps to the catch.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, randomHash, null);
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -128), e.getMessage());

            bestMeConstruct.logAsync(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -128, new byte[]{}));
            // Returning here means no broadcast is sent for an image that failed to insert.
            return;
        }

        // The URI is a decoded prefix followed directly by the raw imagePath.
        activity.sendBroadcast(new Intent(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -128, new byte[]{}), Uri.parse(StringDecoder.decodeByteFirst((byte) -128, new byte[]{}, new byte[]{})
                + imagePath)));

        bestMeConstruct.logAsync(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -128, new byte[]{}));
    }
}
