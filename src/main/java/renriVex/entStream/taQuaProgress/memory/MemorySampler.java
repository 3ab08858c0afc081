/*
 * Background thread that, while ProcessInfo reports running, records one memory sample for the
 * application context every 500 ms through ProcessInfo.recordSample; any exception is logged and
 * the loop carries on.
 */
package renriVex.entStream.taQuaProgress.memory;

import codec.StringDecoder;

import android.content.Context;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class MemorySampler extends Thread {
    final Context activity;

    MemorySampler(Context activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (ProcessInfo.isRunning()) {
            try {
                // The activity-name field is left empty, and the third argument fills the last
                // field of the record.
                ProcessInfo.recordSample(activity, "", StringDecoder.decodeWithKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
                Thread.sleep(500L);
            } catch (Exception e) {
                DebugLogger.debug(ProcessInfo.LOG_TAG, e.getMessage());
            }
        }
    }
}
