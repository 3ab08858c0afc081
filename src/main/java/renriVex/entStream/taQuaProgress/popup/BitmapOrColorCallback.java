/*
 * Puts a loaded bitmap into a given ImageView, or paints that view with a fixed background colour
 * when no bitmap arrived. The SplashView only supplies the activity resources used to build the
 * drawable.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class BitmapOrColorCallback implements BitmapCallback {
    final ImageView imageView;
    final SplashView target;

    BitmapOrColorCallback(SplashView splashView, ImageView imageView) {
        this.target = splashView;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // On null, Color.parseColor turns a decoded colour string into the background, and the
        // method returns before anything is logged or any drawable is set.
        if (bitmap == null) {
            this.imageView.setBackgroundColor(Color.parseColor(StringDecoder.decodeKeyFirst((byte) 82, new byte[]{}, new byte[]{})));
            return;
        }
        DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), StringDecoder.decodeKeyFirst((byte) 82, new byte[]{}, new byte[]{}) + this.imageView.toString());
        this.imageView.setImageDrawable(new BitmapDrawable(this.target.activity.getResources(), bitmap));
    }
}
