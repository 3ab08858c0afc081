/*
 * Turns raw byte counts into a percentage for a RequestTask and forwards at most one notification
 * per 100 ms, while still recording the latest percentage as the task's priority on every call.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.media.core.callback.ProgressListener;

class ThrottledProgressListener implements ProgressListener {
    final RequestTask job;
    long lastUpdateMillis;

    ThrottledProgressListener(final RequestTask job) {
        this.job = job;
        this.lastUpdateMillis = 0L;
    }

    // Notifies at most once per 100 ms, and always once complete.
    @Override
    public void onProgress(final long bytesWritten, final long totalBytes) {
        if (this.job.cancelled) {
            return;
        }
        // For example, 512 of 2048 bytes gives 25; a total of 0 gives NaN (cast to 0) or Infinity
        // (cast to Integer.MAX_VALUE, which counts as complete).
        final int percent = (int)((float)bytesWritten / totalBytes * 100.0f);
        final long now = System.currentTimeMillis();
        // The first call always passes because lastUpdateMillis starts at 0.
        if (now - this.lastUpdateMillis > 100L || percent >= 100) {
            this.lastUpdateMillis = now;
            this.job.notifyProgress(totalBytes, bytesWritten, percent);
        }
        this.job.priority = percent;
    }
}
