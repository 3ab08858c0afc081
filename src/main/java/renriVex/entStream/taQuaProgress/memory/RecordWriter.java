/*
 * Background thread that every 500 ms joins all entries of ProcessInfo.pendingRecords into one
 * string and passes it to ProcessInfo.writeRecords, so samples reach the file in batches. It loops
 * only while both running and writeToFile are true.
 */
package renriVex.entStream.taQuaProgress.memory;

import android.content.Context;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class RecordWriter extends Thread {
    final Context activity;

    RecordWriter(Context activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (ProcessInfo.isRunning() && ProcessInfo.writeToFile) {
            try {
                if (ProcessInfo.pendingRecords != null && ProcessInfo.pendingRecords.size() > 0) {
                    String messages = "";
                    for (String message : ProcessInfo.pendingRecords) {
                        messages = messages + message;
                    }

                    // The list is cleared before writing, so a batch whose write fails inside
                    // writeRecords is not retried.
                    ProcessInfo.pendingRecords.clear();
                    ProcessInfo.writeRecords(activity, messages);
                }

                Thread.sleep(500L);
            } catch (Exception e) {
                DebugLogger.debug(ProcessInfo.LOG_TAG, e.getMessage());
                ProcessInfo.running = true;
            }
        }
    }
}
