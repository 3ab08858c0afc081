/*
 * Plays a vibration pattern built from bestMeConstruct.queuedItems, first cancelling any pending
 * runnable on the main handler. On the first run it appends lastCheckTime and 0 to the queue and
 * sets resetPending, so later runs reuse the extended list. It also sets intervalMs to the pattern
 * total minus the first visibilityState entries, and records the run time in lastEventTime.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Vibrator;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class VibrationTask implements Runnable {
    final Activity activity;
    final boolean repeat;

    VibrationTask(Activity a, boolean r) {
        activity = a;
        repeat = r;
    }

    @Override
    public void run() {
        try {
            if (bestMeConstruct.pendingRunnable != null) {
                bestMeConstruct.mainHandler.removeCallbacks(bestMeConstruct.pendingRunnable);
            }

            // Without a queue nothing else happens, and lastEventTime is left unchanged.
            if (bestMeConstruct.queuedItems != null) {
                // 首次执行时在队列末尾追加两个时长
                if (!bestMeConstruct.resetPending) {
                    bestMeConstruct.queuedItems.add(Long.valueOf(bestMeConstruct.lastCheckTime));
                    bestMeConstruct.queuedItems.add(Long.valueOf(0));

                    bestMeConstruct.resetPending = true;
                }

                // Each entry is copied into the pattern and added to the total. For example, queue
                // [100, 200, 300] with visibilityState 1 gives pattern [100, 200, 300] and
                // intervalMs 600 - 100 = 500.
                long[] dArray = new long[bestMeConstruct.queuedItems.size()];
                int dArrayIndex = 0;
                bestMeConstruct.intervalMs = 0L;
                for (int i = 0; i < bestMeConstruct.queuedItems.size(); i++) {
                    dArray[i] = bestMeConstruct.queuedItems.get(i);
                    bestMeConstruct.intervalMs += bestMeConstruct.queuedItems.get(i);
                }

                for (int j = 0; j < bestMeConstruct.visibilityState; j++) {
                    bestMeConstruct.intervalMs -= dArray[j];
                }

                try {
                    Vibrator vibrator = (Vibrator) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-22));
                    vibrator.cancel();
                    // With repeat set, the pattern loops from index 0; otherwise -1 plays it once.
                    // The cancel call above stops any pattern that was already playing.
                    vibrator.vibrate(dArray, repeat ? dArrayIndex : -1);
                } catch (NullPointerException e) {
                    DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-22), e.getMessage());
                }

                bestMeConstruct.lastEventTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-22), StringDecoder.unscramble((byte)-22, new byte[]{}, new byte[]{}) + e.getMessage());
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-22), e.getMessage());
        }
    }
}
