/*
 * Runnable that calls requestLoad on the stored AdController each time it runs.
 */
package app.ads.max;

class RequestLoadTask implements Runnable {
    final AdController controller;

    RequestLoadTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.requestLoad();
    }
}
