/*
 * Runnable that, when run, calls onError on the controller it was built with.
 */
package app.ads.max;

class SdkStopTask implements Runnable {
    final AdController controller;

    SdkStopTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.onError();
    }
}
