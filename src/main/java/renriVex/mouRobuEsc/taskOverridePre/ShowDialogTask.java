/*
 * When run, passes the activity, row and column to requestAdDefault with an empty uuid and the
 * flag false.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

/** lifeInheritanceHeader.memberwiseDatagram(row, col) on the UI thread. */
class ShowDialogTask implements Runnable {
    final Activity activity;
    final int row;
    final int col;

    ShowDialogTask(Activity activity, int row, int col) {
        this.activity = activity;
        this.row = row;
        this.col = col;
    }

    @Override
    public void run() {
        // Shifts both down by one, so row 2, col 1 reaches the controller as 1, 0.
        lifeInheritanceHeader.controller.requestAdDefault(activity, row - 1, col - 1, "", false);
    }
}
