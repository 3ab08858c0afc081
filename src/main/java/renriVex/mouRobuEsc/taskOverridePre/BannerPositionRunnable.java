/*
 * Repositions all banners. It replaces the shared layout params with fresh wrap-content params
 * that carry the given alignment and margins, stores the alignment in ContainerBoolFlush, and
 * reattaches each controller in sofDrivOn.adModules to the host container with them.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class BannerPositionRunnable implements Runnable {
    final int leftMargin;
    final boolean alignTop;
    final int topMargin;

    BannerPositionRunnable(int i, int i2, boolean z) {
        this.leftMargin = i;
        this.topMargin = i2;
        this.alignTop = z;
    }

    @Override
    public void run() {
        DebugLogger.debug(StringDecoder.decodeLeadingKey((byte) 69, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 69, new byte[]{}) + this.leftMargin + StringDecoder.decode(new byte[]{}, (byte) 69, new byte[]{}) + this.topMargin + StringDecoder.decodeLeadingKey((byte) 69, new byte[]{}, new byte[]{}) + this.alignTop);
        // With no host container nothing changes, not even alignTop, so a later init still uses
        // the earlier alignment.
        if (AdController.getSideContainer() == null) {
            return;
        }
        ContainerBoolFlush.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        ContainerBoolFlush.alignTop = this.alignTop;
        // Centre horizontally, then pin to the top (10) or bottom (12) of the parent
        ContainerBoolFlush.layoutParams.addRule(14);
        ContainerBoolFlush.layoutParams.addRule(this.alignTop ? 10 : 12);
        // The margins apply on top of the centring and edge rules. This object replaces any params
        // built earlier by the init or attach runnables.
        ContainerBoolFlush.layoutParams.leftMargin = this.leftMargin;
        ContainerBoolFlush.layoutParams.topMargin = this.topMargin;
        for (AdController bannerAd : sofDrivOn.adModules.values()) {
            bannerAd.attachToLayout(AdController.getSideContainer(), ContainerBoolFlush.layoutParams);
        }
    }
}
