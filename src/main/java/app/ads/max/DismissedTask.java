/*
 * Runnable that calls onDismissed on the stored AdController each time it runs.
 */
package app.ads.max;

class DismissedTask implements Runnable {
    final AdController controller;

    DismissedTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onDismissed();
    }
}
