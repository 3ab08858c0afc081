/*
 * Wraps the controller's scheduleLoad call as a Runnable for posting to a handler or executor.
 */
package app.ads.max;

class ControllerStartRunnable implements Runnable {
    final AdController controller;

    ControllerStartRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scheduleLoad();
    }
}
