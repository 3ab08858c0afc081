package renriVex.mouRobuEsc.taskOverridePre.overlay;

import android.app.Activity;

import app.ads.max.Callback2;

class ReloadAction implements Callback2 {

    final AdOverlayManager launcher;
    final Activity activity;

    ReloadAction(AdOverlayManager mgr, Activity activity){
        this.launcher = mgr;
        this.activity = activity;
    }

    @Override
    public void onDone() {
        launcher.reload(this.activity, false, false, true);
    }

}
