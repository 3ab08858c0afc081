/*
 * Runnable that keeps the duration given at construction and passes it to
 * AdController.scheduleRefresh each time it runs.
 */
package app.ads.max;

class DurationTask implements Runnable {
    final AdController controller;
    final long duration;

    DurationTask(AdController controller, long duration) {
        this.controller = controller;
        this.duration = duration;
    }

    @Override
    public void run() {
        controller.scheduleRefresh(duration);
    }
}
