/*
 * Receives a current and a total count plus an integer progress value.
 */
package renriVex.entStream.taQuaProgress.media.core.callback;

public interface ProgressDetailListener {
    void onProgressChanged(long current, long total, int progress);
}
