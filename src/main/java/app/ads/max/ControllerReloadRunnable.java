/*
 * Runs markTimestamps with the controller's log key, then onDismiss, in that order, as one
 * postable task.
 */
package app.ads.max;

class ControllerReloadRunnable implements Runnable {
    final AdController controller;

    ControllerReloadRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.markTimestamps(controller.buildLogKey());
        controller.onDismiss();
    }
}
