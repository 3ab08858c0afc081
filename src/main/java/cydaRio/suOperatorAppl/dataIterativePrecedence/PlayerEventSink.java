/*
 * Callback interface for four player events, each identified by a leading string: video size,
 * start, stop and progress.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

public interface PlayerEventSink {
    void onVideoSize(String path, int index, int times, boolean flag, float value, boolean secondFlag);
    void onStarted(String token, int state);
    void onStopped(String token, int state);
    void onProgress(String path, int index, int position, float progress, boolean flag);
}
