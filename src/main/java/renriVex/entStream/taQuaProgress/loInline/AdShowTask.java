/*
 * Plays the shared splash view on the UI thread, but only once a load task has stored an instance
 * and the host activity is not finishing.
 */
package renriVex.entStream.taQuaProgress.loInline;

import codec.StringDecoder;

import android.app.Activity;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class AdShowTask implements Runnable {
    final Activity activity;

    AdShowTask(Activity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        if (proCompatibleArchitecture.adInstance != null && !activity.isFinishing()) {
            DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 0x3E, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 0x3E, new byte[]{}, new byte[]{}));
            proCompatibleArchitecture.adInstance.play();
        }
    }
}
