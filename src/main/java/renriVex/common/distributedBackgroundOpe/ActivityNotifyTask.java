/*
 * Runnable that logs an info message and then passes its stored activity to EventDispatcher as
 * destroyed.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import android.app.Activity;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ActivityNotifyTask implements Runnable {
    final Activity activity;

    ActivityNotifyTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decode(new byte[0], new byte[0], (byte) 111), StringDecoder.decode(new byte[0], (byte) 111, new byte[0]));
        // There is no try block here, so an exception from the dispatcher propagates out of run.
        EventDispatcher.onActivityDestroyed(this.activity);
    }
}
