/*
 * Calls finish on the SplashView when the attached animation ends, so the view closes only after
 * that animation completes; start and repeat events are ignored.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final SplashView target;

    HideAnimationListener(SplashView splashView) {
        target = splashView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        target.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
