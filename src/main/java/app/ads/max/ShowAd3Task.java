/*
 * Runnable that keeps the Activity given at construction and passes it to AdController.showAd3
 * each time it runs.
 */
package app.ads.max;

import android.app.Activity;

class ShowAd3Task implements Runnable {
    final AdController controller;
    final Activity activity;

    ShowAd3Task(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        controller.showAd3(activity);
    }
}
