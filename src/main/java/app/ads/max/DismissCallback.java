/*
 * Listener with three no-argument callbacks, for an ad being shown, hidden and dismissed.
 */
package app.ads.max;

public interface DismissCallback {

    void onShow();

    void onHide();

    void onDismiss();
}
