/*
 * Runnable that calls requestLoad2 on the stored AdController each time it runs.
 */
package app.ads.max;

class RequestLoad2Task implements Runnable {
    final AdController controller;

    RequestLoad2Task(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.requestLoad2();
    }
}
