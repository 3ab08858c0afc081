/*
 * Wraps an activity in a Runnable so that running it passes the activity to
 * lifeInheritanceHeader.controller.attachToActivity.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

class ActivityRunnable implements Runnable {
    final Activity activity;
    ActivityRunnable(Activity activity) { this.activity = activity; }
    @Override
    public void run() { lifeInheritanceHeader.controller.attachToActivity(activity); }
}
