/*
 * Wraps the controller's onReset2 call as a Runnable so it can be posted or scheduled.
 */
package app.ads.max;

class ControllerCallRunnable implements Runnable {
    final AdController controller;

    ControllerCallRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onReset2();
    }
}
