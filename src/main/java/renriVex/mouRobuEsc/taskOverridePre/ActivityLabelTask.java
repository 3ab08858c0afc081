/*
 * Carries an activity, row, column and uuid, and when run passes them to the controller's
 * requestAdDefault with the flag false.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

/** lifeInheritanceHeader.memberwiseDatagram(row, col, uuid) on the UI thread. */
class ActivityLabelTask implements Runnable {
    final Activity activity;
    final int row;
    final int col;
    final String uuid;

    ActivityLabelTask(Activity activity, int row, int col, String uuid) {
        this.activity = activity;
        this.row = row;
        this.col = col;
        this.uuid = uuid;
    }

    @Override
    public void run() {
        // Row and column arrive one-based and go on zero-based, so row 1, col 3 becomes 0, 2.
        lifeInheritanceHeader.controller.requestAdDefault(activity, row - 1, col - 1, uuid, false);
    }
}
