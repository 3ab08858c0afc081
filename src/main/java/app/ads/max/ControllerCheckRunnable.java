/*
 * Wraps the controller's loadAd3 call as a Runnable so it can be posted or scheduled.
 */
package app.ads.max;

class ControllerCheckRunnable implements Runnable {
    final AdController controller;

    ControllerCheckRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.loadAd3();
    }
}
