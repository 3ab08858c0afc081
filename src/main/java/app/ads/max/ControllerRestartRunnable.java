/*
 * Runs recordTimestamps with the controller's log key, then onReset, in that order, as one
 * postable task.
 */
package app.ads.max;

class ControllerRestartRunnable implements Runnable {
    final AdController controller;

    ControllerRestartRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.recordTimestamps(controller.buildLogKey());
        controller.onReset();
    }
}
