/*
 * Runnable that keeps the duration given at construction and passes it to
 * AdController.scheduleLoad each time it runs.
 */
package app.ads.max;

class ScheduleLoadTask implements Runnable {
    final AdController controller;
    final long duration;

    ScheduleLoadTask(AdController controller, long duration) {
        this.controller = controller;
        this.duration = duration;
    }

    @Override
    public void run() {
        controller.scheduleLoad(duration);
    }
}
