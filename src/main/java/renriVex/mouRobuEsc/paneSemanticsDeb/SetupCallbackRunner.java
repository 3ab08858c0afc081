/*
 * Runnable that, when run, calls runInitSync on the Session given at construction.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

class SetupCallbackRunner implements Runnable {
    final Session target;

    SetupCallbackRunner(Session callbackTarget) {
        target = callbackTarget;
    }

    @Override
    public void run() {
        target.runInitSync();
    }
}
