/*
 * Vibrates the device once for duration milliseconds, with no pattern, and touches no shared state
 * in bestMeConstruct.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Vibrator;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Vibrates the device for the given duration.
 */
class VibrateTask implements Runnable {
    final Activity activity;
    final long duration;

    VibrateTask(Activity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    public void run() {
        try {
            // Vibrate
            Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decodeByteFirst((byte) -128, new byte[]{}, new byte[]{}));
            // If the service lookup returned null, this call throws NullPointerException, which is
            // caught and logged by its message. Other exceptions are not caught here.
            v.vibrate(duration);
        } catch (NullPointerException e) {
            DebugLogger.debug(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -128), e.getMessage());
        }
    }
}
