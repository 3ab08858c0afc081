/*
 * A Runnable that keeps an activity and, when run, has the lifeInheritanceHeader controller clear
 * all for it.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

/** lifeInheritanceHeader.namespaceReco on the UI thread. */
class ActivityCallbackTask implements Runnable {
    final Activity activity;

    ActivityCallbackTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        lifeInheritanceHeader.controller.clearAll(activity);
    }
}
