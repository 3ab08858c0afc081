/*
 * Callback that receives a loaded bitmap, which may be null.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
