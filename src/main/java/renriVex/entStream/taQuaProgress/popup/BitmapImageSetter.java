/*
 * Shows a loaded bitmap as the progress image of a SplashView, wrapping it in a BitmapDrawable
 * built with the resources of that view's activity.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class BitmapImageSetter implements BitmapCallback {
    final SplashView target;

    BitmapImageSetter(SplashView splashView) {
        target = splashView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is ignored, so the progress image keeps whatever drawable it already had.
        if (bitmap != null) {
            DebugLogger.info(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 83, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 83) + bitmap.toString());
            target.progressImage.setImageDrawable(new BitmapDrawable(target.activity.getResources(), bitmap));
        }
    }
}
