/*
 * Runnable that calls scheduleLoadSecondary on the stored AdController each time it runs.
 */
package app.ads.max;

class SecondaryLoadTask implements Runnable {
    final AdController controller;

    SecondaryLoadTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scheduleLoadSecondary();
    }
}
