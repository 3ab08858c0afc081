/*
 * Wraps a task so that, whatever thread runs it, the task is posted to the given activity's UI
 * thread. A null task makes the posted work do nothing.
 */
package renriVex.common.templateEfficient;

import android.app.Activity;

class ActivityRunnable implements Runnable {
    final Activity activity;
    final Runnable task;

    ActivityRunnable(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (task != null) {
                    task.run();
                }

            }
        });
    }
}
