/*
 * Single-method listener told that some process has finished.
 */
package app.ads.max;

public interface FinishListener {
    void onFinished();
}
