/*
 * Drives the SplashView progress bar from a ValueAnimator that yields pixel widths. Each update
 * resizes the progress image, shows a percentage and finishes the view once that percentage
 * reaches 100.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.animation.ValueAnimator;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashView target;

    ProgressUpdateListener(SplashView splashView) {
        target = splashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        if (intValue > 0) {
            // The percentage is the animated width divided by the width of slot 3, rounded up; for
            // example, 151 px of 300 gives 50.33, which is shown as 51.
            int ceil = (int) Math.ceil((intValue * 100.0d) / target.slots[3].width);
            DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 32), String.format(StringDecoder.decodeKeyFirst((byte) 32, new byte[]{}, new byte[]{}), Integer.valueOf(ceil)));
            if (target.percentText != null) {
                target.percentText.setText(ceil + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 32, new byte[]{}));
            }
            target.progressImage.getLayoutParams().width = intValue;
            target.progressImage.requestLayout();
            if (ceil >= 100) {
                target.finish();
            }
            return;
        }
        // A zero or negative animated width finishes the view at once, without any resize.
        target.finish();
    }
}
