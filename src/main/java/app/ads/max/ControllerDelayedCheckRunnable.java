/*
 * Captures a delay at construction and passes it to the controller's scheduleCheck when run, so
 * the delay is fixed before the task is posted.
 */
package app.ads.max;

class ControllerDelayedCheckRunnable implements Runnable {
    final AdController controller;
    final long delayMillis;

    ControllerDelayedCheckRunnable(AdController controller, long delayMillis) {
        this.controller = controller;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        controller.scheduleCheck(delayMillis);
    }
}
