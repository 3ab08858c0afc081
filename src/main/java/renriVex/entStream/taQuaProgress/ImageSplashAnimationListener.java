/*
 * Tracks the image splash animation. On start it notifies bestMeConstruct.listener; on end it sets
 * adReady and resumes the animation on the layout with imageView.
 */
package renriVex.entStream.taQuaProgress;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class ImageSplashAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    ImageSplashAnimationListener(FrameLayout l) {
        layout = l;
    }

    @Override
    public void onAnimationEnd(Animation a) {
        bestMeConstruct.adReady = true;
        bestMeConstruct.resumeAnimation(layout, bestMeConstruct.imageView);
    }

    @Override
    public void onAnimationStart(Animation a) {
        bestMeConstruct.listener.onStart();
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
