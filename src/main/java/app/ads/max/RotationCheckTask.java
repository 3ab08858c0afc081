/*
 * Runs on the UI thread after an orientation-lock change and re-applies the cutout adjustment to
 * the banner layout only when the display rotation differs from the controller's stored rotation.
 * It logs and returns early when the controller has no activity or its config string is null or
 * empty.
 */
package app.ads.max;

import codec.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class RotationCheckTask implements Runnable {
    final BannerLayoutListener listener;

    RotationCheckTask(BannerLayoutListener listener) {
        this.listener = listener;
    }

    @Override public void run() {
        try {
            AdController manager = listener.presenter;
            if (manager.activity == null) {
                DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 115), StringDecoder.decodeSeedSecond(new byte[]{}, (byte) 115, new byte[]{}));
                return;
            }
            if (TextUtils.isEmpty(manager.configString)) {
                DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 115), StringDecoder.decodeSeedSecond(new byte[]{}, (byte) 115, new byte[]{}));
                return;
            }
            // The null check above ensures this cast never runs on a missing activity; a
            // non-Activity value would throw here and be caught below.
            Activity activity = (Activity) manager.activity;
            int current = activity.getWindowManager().getDefaultDisplay().getRotation();
            // The layout is only adjusted again when the display rotation has changed
            if (listener.presenter.rotation == current) {
                DebugLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 115), StringDecoder.decodeSeedFirst((byte) 115, new byte[]{}, new byte[]{}));
                return;
            }
            listener.presenter.adjustForCutout(activity, listener.layout);
        } catch (Throwable e) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 115), StringDecoder.decodeSeedFirst((byte) 115, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
