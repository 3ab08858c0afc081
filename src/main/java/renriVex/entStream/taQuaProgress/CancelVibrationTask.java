/*
 * Stops vibration. It first drops any pattern task still waiting on the shared main handler, then
 * cancels the device vibrator and zeroes the shared intervalMs.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Vibrator;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class CancelVibrationTask implements Runnable {
    final Activity activity;

    CancelVibrationTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        // Removing the waiting task first keeps a delayed VibrationPatternTask from starting a new
        // vibration after this cancel.
        if (bestMeConstruct.pendingRunnable != null) {
            // There is a pending vibration runnable, remove it
            bestMeConstruct.mainHandler.removeCallbacks(bestMeConstruct.pendingRunnable);
        }

        // Stop whatever vibration is occurring with a cancel call.
        try {
            Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decodeByteFirst((byte) -128, new byte[]{}, new byte[]{}));
            v.cancel();

            // This runs only after cancel succeeds. If the service lookup yields null, the
            // NullPointerException skips this line and intervalMs keeps its value.
            bestMeConstruct.intervalMs = 0L;
        } catch (NullPointerException e) {
            DebugLogger.debug(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -128), e.getMessage());
        }
    }
}
