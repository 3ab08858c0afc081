package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Notifies the listener when the animation starts; when it ends, sets adReady and resumes the
 * animation on the layout.
 */
class TextSplashAnimationListener implements Animation.AnimationListener {

    final FrameLayout layout;

    TextSplashAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    public void onAnimationEnd(Animation animation) {
        DebugLogger.warn(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -22));
        bestMeConstruct.adReady = true;
        bestMeConstruct.resumeAnimation(layout, bestMeConstruct.textView);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {
        // When the animation starts, we call onStart on the listener if it is set.
        if (bestMeConstruct.listener != null) {
            bestMeConstruct.listener.onStart();
        }
    }
}
