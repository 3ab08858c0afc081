package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import android.app.Activity;

import app.core.services.dispatch.Dispatcher;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ActivityNotifyTask implements Runnable {
    final Activity activity;

    ActivityNotifyTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decode(new byte[0], new byte[0], (byte) 111), StringDecoder.decode(new byte[0], (byte) 111, new byte[0]));
        Dispatcher.onActivityDestroyed(this.activity);
    }
}
