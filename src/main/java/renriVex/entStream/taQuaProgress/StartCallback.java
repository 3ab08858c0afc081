/*
 * Callback with one method, onStart, for code that needs to report that something has started.
 */
package renriVex.entStream.taQuaProgress;

/**
 * 开始回调
 */
public interface StartCallback {
    void onStart();
}
