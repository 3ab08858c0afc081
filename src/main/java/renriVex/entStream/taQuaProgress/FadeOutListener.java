/*
 * When the attached animation ends, the listener removes its view and
 * bestMeConstruct.backgroundView from bestMeConstruct.splashLayout, then clears backgroundView;
 * the start and repeat callbacks do nothing.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.view.View;
import android.view.animation.Animation;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class FadeOutListener implements Animation.AnimationListener {
    final View view;

    FadeOutListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decode(new byte[]{}, (byte) -22, new byte[]{}));
        bestMeConstruct.splashLayout.removeView(view);
        // The background view is removed before the field is set to null; clearing it first would
        // pass null to removeView.
        bestMeConstruct.splashLayout.removeView(bestMeConstruct.backgroundView);
        bestMeConstruct.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
