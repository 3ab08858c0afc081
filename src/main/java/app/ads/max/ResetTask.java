/*
 * Runnable that first records a start mark under the controller's buildLogKey() and then calls
 * onCleanup on the same controller.
 */
package app.ads.max;

class ResetTask implements Runnable {
    final AdController controller;

    ResetTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.markStart(controller.buildLogKey());
        controller.onCleanup();
    }
}
