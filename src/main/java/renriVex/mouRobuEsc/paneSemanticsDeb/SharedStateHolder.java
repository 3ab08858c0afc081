/*
 * Holds one static RetryDialog, created when the class is initialized; the private constructor
 * prevents instances.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

class SharedStateHolder {
    static final RetryDialog instance = new RetryDialog();

    private SharedStateHolder() {
    }
}
