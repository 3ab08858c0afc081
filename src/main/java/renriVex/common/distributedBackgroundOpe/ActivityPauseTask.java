/*
 * Runnable that logs a fixed info message and then reports the activity it holds to
 * EventDispatcher.onActivityPaused.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import android.app.Activity;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ActivityPauseTask implements Runnable {
    final Activity context;

    ActivityPauseTask(Activity activity) {
        this.context = activity;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 112, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 112, new byte[]{}));
        // This is the same activity whose UI thread startSdk posts this task onto.
        EventDispatcher.onActivityPaused(this.context);
    }
}
