/*
 * Single-method callback that signals an operation has completed.
 */
package app.ads.max;

public interface DoneCallback {
    void onDone();
}
