/*
 * Restarts a frame animation once the splash image held by bestMeConstruct has been laid out.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * 动画重启器
 */
class AnimationRestarter implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable drawable;

    AnimationRestarter(AnimationDrawable d) {
        drawable = d;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the restart happens on the first layout pass only.
        bestMeConstruct.splashImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 停止(暂停播放)动画
        if (drawable.isRunning()) {
            drawable.stop();
        }

        DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-22), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-22));
        //重启动画执行
        drawable.start();
    }
}
