/*
 * Wraps a loaded bitmap in a BitmapDrawable built with the activity's resources and sets it as the
 * SplashView's background image; a null bitmap leaves the current image in place.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class DrawableBitmapCallback implements BitmapCallback {

    final SplashView holder;

    DrawableBitmapCallback(SplashView splashView) {
        this.holder = splashView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapDrawable background = new BitmapDrawable(holder.activity.getResources(), bitmap);
            holder.backgroundImage.setImageDrawable(background);
        }
    }


}
