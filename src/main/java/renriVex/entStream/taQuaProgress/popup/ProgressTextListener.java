/*
 * On each animation frame, takes the animator's integer value as a length and shows that many
 * leading units of the splash text, from index 0, via SplashView.substringBytes. The animator must
 * produce Integer values, because of the cast.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.animation.ValueAnimator;

class ProgressTextListener implements ValueAnimator.AnimatorUpdateListener  {

    final SplashView holder;

    ProgressTextListener(SplashView splashView) {
        this.holder = splashView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int length = (Integer) valueAnimator.getAnimatedValue();
        holder.animatedTextView.setText( SplashView.substringBytes( holder.animatedText , 0 , length)  );
    }
}
