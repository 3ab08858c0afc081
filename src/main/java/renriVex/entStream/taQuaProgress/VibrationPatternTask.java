/*
 * Plays a vibration pattern as the delayed step posted by VibrationScheduler. It cancels any
 * current vibration, then plays the pattern unless bestMeConstruct.visibilityState is -1, in which
 * case it clears intervalMs instead.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.os.Vibrator;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class VibrationPatternTask implements Runnable {
    final VibrationScheduler owner;
    final long[] pattern;

    VibrationPatternTask(VibrationScheduler scheduler, final long[] pattern) {
        this.owner = scheduler;
        this.pattern = pattern;
    }

    public void run() {
        try {
            Vibrator v = (Vibrator) owner.activity.getSystemService(StringDecoder.decodeByteFirst((byte) -32, new byte[]{}, new byte[]{}));
            // Cancelling first makes the new pattern replace, rather than overlap, whatever is
            // already playing.
            v.cancel();

            // Unless visibilityState is -1, play the pattern and record the time.
            if (bestMeConstruct.visibilityState != -1) {
                // Repeat index 0 loops the pattern from its start until cancelled, while -1 plays
                // it once.
                v.vibrate(pattern, (owner.repeat) ? 0 : -1);
                bestMeConstruct.lastEventTime = System.currentTimeMillis();
            }
            // The state is -1, so no vibration is played and intervalMs is cleared.
            else {
                bestMeConstruct.intervalMs = 0L;
            }
        } catch (NullPointerException e) {
            DebugLogger.debug(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -32), e.getMessage());
        }
    }
}
