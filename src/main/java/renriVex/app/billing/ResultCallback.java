/*
 * Reports an operation's outcome as either a success string or a failure string.
 */
package renriVex.app.billing;

public interface ResultCallback {
    void onSuccess(String r);
    void onFailure(String e);
}
