/*
 * Turns the shared bestMeConstruct.queuedItems into a vibration pattern and stores in intervalMs
 * the pattern's total time minus its leading visibilityState entries. It then posts a
 * VibrationPatternTask to run after delay milliseconds on the shared main handler. Only one such
 * task is kept waiting, because any earlier one is removed before the new one is posted.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Handler;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Builds a vibration pattern from the queued durations and posts a task that plays it after
 * delay milliseconds.
 */
class VibrationScheduler implements Runnable {
    final Activity activity;
    final boolean repeat;
    final long delay;

    VibrationScheduler(Activity activity, boolean repeat, long delay) {
        this.activity = activity;
        this.repeat = repeat;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            if (bestMeConstruct.pendingRunnable != null) {
                bestMeConstruct.mainHandler.removeCallbacks(bestMeConstruct.pendingRunnable);
            }

            // With no queued list nothing is scheduled, though any earlier waiting task has
            // already been removed above.
            if (bestMeConstruct.queuedItems != null) {
                // Append lastCheckTime and 0 only once.
                if (!bestMeConstruct.resetPending) {
                    bestMeConstruct.queuedItems.add(bestMeConstruct.lastCheckTime);
                    bestMeConstruct.queuedItems.add(0L);

                    bestMeConstruct.resetPending = true;
                }

                // Convert to a long array
                final long[] queuedItemsArray = new long[bestMeConstruct.queuedItems.size()];

                // Sum all the queued durations
                bestMeConstruct.intervalMs = 0L;

                for (int i = 0; i < bestMeConstruct.queuedItems.size(); i++) {
                    queuedItemsArray[i] = bestMeConstruct.queuedItems.get(i);
                    bestMeConstruct.intervalMs += bestMeConstruct.queuedItems.get(i);
                }

                // Subtract the first visibilityState entries from the sum.
                for (int i = 0; i < bestMeConstruct.visibilityState; i++) {
                    // Example: queuedItems [100, 200] gains 300 (lastCheckTime) and 0, which sums
                    // to 600. A visibilityState of 1 subtracts 100, leaving 500. With
                    // visibilityState -1 or 0 the loop does nothing, and a value above the array
                    // length throws and lands in the catch.
                    bestMeConstruct.intervalMs -= queuedItemsArray[i];
                }

                if (bestMeConstruct.mainHandler == null) {
                    // The Handler is created lazily on the thread running this task, so that
                    // thread needs a Looper.
                    bestMeConstruct.mainHandler = new Handler();
                }

                if (bestMeConstruct.pendingRunnable != null) {
                    bestMeConstruct.mainHandler.removeCallbacks(bestMeConstruct.pendingRunnable);
                }

                bestMeConstruct.pendingRunnable = new VibrationPatternTask(this, queuedItemsArray);
                bestMeConstruct.mainHandler.postDelayed(bestMeConstruct.pendingRunnable, delay);
            }
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -22), StringDecoder.decodeByteFirst((byte) -22, new byte[]{}, new byte[]{}) + e.getMessage());
            DebugLogger.debug(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -22), e.getMessage());
        }
    }
}
