/*
 * Applies each animated width from a ValueAnimator to the SplashView progress image, resizing it
 * and requesting a new layout.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.animation.ValueAnimator;

class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashView target;

    WidthAnimatorListener(SplashView splashView) {
        target = splashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (target.progressImage != null) {
            int intValue = (Integer) valueAnimator.getAnimatedValue();
            // Non-positive values are skipped. Unlike ProgressUpdateListener, this listener never
            // shows text or finishes the view.
            if (intValue > 0) {
                target.progressImage.getLayoutParams().width = intValue;
                target.progressImage.requestLayout();
            }
        }
    }
}
