/*
 * Reacts to an orientation-lock change by posting a RotationCheckTask to the UI thread. The task
 * carries this listener's controller and banner frame layout, so the check can re-adjust that
 * layout.
 */
package app.ads.max;

import android.widget.FrameLayout;

import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

class BannerLayoutListener implements OrientationManager.LockListener {
    final AdController presenter;
    final FrameLayout layout;

    BannerLayoutListener(AdController presenter, FrameLayout layout) {
        this.presenter = presenter;
        this.layout = layout;
    }

    @Override public void onLockChanged() {
        sofDrivOn.postOnUiThread(new RotationCheckTask(this));
    }
}
