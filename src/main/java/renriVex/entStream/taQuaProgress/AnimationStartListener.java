package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.view.animation.Animation;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * When the animation starts, marks unusedFlag as true and calls onStart once.
 */
class AnimationStartListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        DebugLogger.info(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -22)
                + bestMeConstruct.unusedFlag);

        if (!bestMeConstruct.unusedFlag) {
            // We use a flag so that onStart is only called once.
            bestMeConstruct.unusedFlag = true;

            DebugLogger.info(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -22, new byte[]{})
                    + bestMeConstruct.unusedFlag);

            bestMeConstruct.listener.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
