/*
 * Hides the LoadingPopup as soon as the animation it is attached to ends; start and repeat events
 * are ignored.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.view.animation.Animation;

class FinishAnimationListener implements Animation.AnimationListener {
    final LoadingPopup target;

    FinishAnimationListener(LoadingPopup loadingPopup) {
        target = loadingPopup;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        target.hide();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
