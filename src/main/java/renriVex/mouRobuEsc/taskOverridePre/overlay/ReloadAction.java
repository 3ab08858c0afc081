/*
 * A completion callback that, when the ad library reports it is done, asks the stored
 * AdOverlayManager to start a new load for the stored activity.
 */
package renriVex.mouRobuEsc.taskOverridePre.overlay;

import android.app.Activity;

import app.ads.max.DoneCallback;

class ReloadAction implements DoneCallback {

    final AdOverlayManager launcher;
    final Activity activity;

    ReloadAction(AdOverlayManager mgr, Activity activity){
        this.launcher = mgr;
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // The three false, false, true flags are passed through to startLoad unchanged; their
        // effect is decided inside AdOverlayManager.
        launcher.startLoad(this.activity, false, false, true);
    }

}
