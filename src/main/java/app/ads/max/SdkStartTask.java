/*
 * Runnable that, when run, calls onReset on the controller it was built with.
 */
package app.ads.max;

class SdkStartTask implements Runnable {
    final AdController controller;

    SdkStartTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.onReset();
    }
}
