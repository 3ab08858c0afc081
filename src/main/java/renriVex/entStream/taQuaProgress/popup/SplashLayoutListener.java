/*
 * Starts the splash view's frame animation once the frame image has been laid out. The listener
 * first unregisters itself, so later layout passes do not restart the animation. It also stops any
 * run already in progress before calling start again.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.view.ViewTreeObserver;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SplashView holder;

    SplashLayoutListener(SplashView splashView) {
        this.holder = splashView;
    }

    @Override
    public void onGlobalLayout() {
        holder.frameImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if ( holder.resourceAnimation.isRunning()) {
            holder.resourceAnimation.stop();
        }
        DebugLogger.info(StringDecoder.decode(new byte[]{}, (byte)83, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)83));

        holder.resourceAnimation.start();
    }
}
