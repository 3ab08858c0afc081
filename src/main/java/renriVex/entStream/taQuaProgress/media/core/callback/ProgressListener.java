/*
 * Receives the current and total counts of an ongoing operation.
 */
package renriVex.entStream.taQuaProgress.media.core.callback;

public interface ProgressListener {
    void onProgress(long current, long total);
}
