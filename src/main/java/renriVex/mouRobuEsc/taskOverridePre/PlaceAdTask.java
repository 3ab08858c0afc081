package renriVex.mouRobuEsc.taskOverridePre;

import android.app.Activity;

/** lifeInheritanceHeader.iniLev on the UI thread (row and column are handed on zero-based). */
class PlaceAdTask implements Runnable {
    final Activity activity;
    final int row;
    final int col;

    PlaceAdTask(Activity activity, int row, int col) {
        this.activity = activity;
        this.row = row;
        this.col = col;
    }

    @Override
    public void run() {
        lifeInheritanceHeader.controller.loadAvailable(activity, row - 1, col - 1);
    }
}
