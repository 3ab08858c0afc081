/*
 * Runnable holding a controller and an Activity; when it runs, it marks a start time under
 * buildLogKey() and then calls attach3 with that Activity, in that order.
 */
package app.ads.max;

import android.app.Activity;

class ShowActivityTask implements Runnable {
    final AdController controller;
    final Activity activity;

    ShowActivityTask(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        controller.markStartTime(controller.buildLogKey());
        controller.attach3(activity);
    }
}
