package app.ads.max;

import android.widget.FrameLayout;

import renriVex.entStream.taQuaProgress.specializationPolyExp.directiveForwardingAssign;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

class BannerLayoutListener implements renriVex.entStream.taQuaProgress.specializationPolyExp.LockListener {
    final NativeAdPresenter presenter;
    final FrameLayout layout;

    BannerLayoutListener(NativeAdPresenter presenter, FrameLayout layout) {
        this.presenter = presenter;
        this.layout = layout;
    }

    @Override public void onLockChanged() {
        sofDrivOn.postOnUiThread(new RotationCheckTask(this));
    }
}
