/*
 * Turns a double tap on a ZoomImageView into a zoom animation centred on the tap point, choosing
 * between the view's medium and minimum scales.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView target;

    DoubleTapListener(ZoomImageView zoomImageView) {
        target = zoomImageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Once zoomEnabled is set, later double taps are consumed without starting another
        // animation.
        if (target.zoomEnabled) {
            return true;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Below mediumScale the view zooms in to mediumScale; at or above it, it zooms back to
        // minScale. In both cases the animator is posted with a 16 ms delay.
        if (target.getCurrentScale() < ZoomImageView.mediumScale) {
            ZoomImageView zoomImageView = target;
            zoomImageView.postDelayed(new ZoomAnimator(zoomImageView, ZoomImageView.mediumScale, x, y), 16);
            target.zoomEnabled = true;
            return true;
        }
        ZoomImageView zoomImageView2 = target;
        zoomImageView2.postDelayed(new ZoomAnimator(zoomImageView2, zoomImageView2.minScale, x, y), 16);
        target.zoomEnabled = true;
        return true;
    }
}
