/*
 * A runnable that ContextProvider.clearWindowFlagsAll posts to each tracked activity; it clears
 * FLAG_KEEP_SCREEN_ON on that activity's window and reads nothing from owner.
 */
package renriVex.app.util.ui;

import android.app.Activity;
import android.view.WindowManager;

class WindowFlagClearer implements Runnable {
    final ContextProvider owner;
    final Activity activity;
    

    WindowFlagClearer(ContextProvider owner, Activity item) {
        this.owner = owner;
        this.activity = item;
    }

    @Override
    public void run() {
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
