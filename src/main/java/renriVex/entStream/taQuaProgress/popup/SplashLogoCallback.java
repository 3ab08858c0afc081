/*
 * Sets the splash view's logo: from the loaded bitmap when one arrives, otherwise from a resource
 * looked up by name and type in the activity's package.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SplashLogoCallback implements BitmapCallback {

    final SplashView holder;

    SplashLogoCallback(SplashView splashView) {
        this.holder = splashView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
       if ( bitmap == null  ){
           DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)82), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)82));
           // getIdentifier returns 0 when no resource with that name and type exists in the
           // package.
           int resId = holder.activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)82),
                   StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)82),
                   holder.activity.getPackageName());
           holder.logoImage.setImageResource(resId);
       }else {
           DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)82), StringDecoder.decode(new byte[]{}, (byte)82, new byte[]{}) + bitmap.toString());
           // Building the drawable with the activity's resources gives it the display density used
           // to scale the bitmap.
           holder.logoImage.setImageDrawable(new BitmapDrawable(holder.activity.getResources(), bitmap));
       }
    }
}
