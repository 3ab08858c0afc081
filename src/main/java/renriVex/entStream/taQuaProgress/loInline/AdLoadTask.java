/*
 * Runs on the UI thread to make sure the shared splash view held in proCompatibleArchitecture
 * exists, then shows it unless the view already reports itself active. The view is created only on
 * the first run that finds none, and every later run reuses that same static instance.
 */
package renriVex.entStream.taQuaProgress.loInline;

import codec.StringDecoder;

import android.app.Activity;

import renriVex.entStream.taQuaProgress.popup.SplashView;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class AdLoadTask implements Runnable {
    final Activity activity;

    AdLoadTask(Activity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 0x3E, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3E, new byte[]{}));
        // The view is built once, with the activity handed to this task, and is kept for every
        // later load and play.
        if (proCompatibleArchitecture.adInstance == null) {
            proCompatibleArchitecture.adInstance = new SplashView(activity, "", StringDecoder.decodeKeyFirst((byte) 0x3E, new byte[]{}, new byte[]{}));
        }

        if (proCompatibleArchitecture.adInstance == null || proCompatibleArchitecture.adInstance.isActive()) {
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 0x3E, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x3E));
            return;
        }

        DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 0x3E, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x3E, new byte[]{}));
        proCompatibleArchitecture.adInstance.show();
    }
}
