/*
 * Wraps the controller's onPrepare call as a Runnable so it can be posted or scheduled.
 */
package app.ads.max;

class ControllerTickRunnable implements Runnable {
    final AdController controller;

    ControllerTickRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onPrepare();
    }
}
