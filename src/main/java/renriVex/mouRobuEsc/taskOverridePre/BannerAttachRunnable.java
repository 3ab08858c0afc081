/*
 * Attaches one ad controller's banner to a shared full-screen RelativeLayout host, creating the
 * shared layout parameters and the host container on first use. The shared state lives in
 * ContainerBoolFlush statics (layoutParams, alignTop, dispatchPending), so the host is added to
 * the current activity only while dispatchPending is still false. After setting the host's gravity
 * from alignTop, it skips a banner that is disabled unless resolveAdState reports ACTIVE;
 * otherwise it initialises, attaches and reloads it.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class BannerAttachRunnable implements Runnable {
    final AdController banner;

    BannerAttachRunnable(AdController bannerAd) {
        this.banner = bannerAd;
    }

    @Override
    public void run() {
        // Builds wrap-content params (-2 is WRAP_CONTENT) only once, centred horizontally (rule
        // 14) and pinned to the top (10) or bottom (12). Later runs reuse them until something
        // sets the field back to null.
        if (ContainerBoolFlush.layoutParams == null) {
            ContainerBoolFlush.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            ContainerBoolFlush.layoutParams.addRule(14);
            ContainerBoolFlush.layoutParams.addRule(ContainerBoolFlush.alignTop ? 10 : 12);
            DebugLogger.info(ContainerBoolFlush.logPrefix, StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}) + ContainerBoolFlush.alignTop);
        }
        if (AdController.getSideContainer() == null) {
            AdController.setBannerLayout(new RelativeLayout(sofDrivOn.currentActivity));
            // dispatchPending stops addContentView from adding a second host when
            // BannerInitRunnable has already set the flag.
            if (!ContainerBoolFlush.dispatchPending) {
                ContainerBoolFlush.dispatchPending = true;
                sofDrivOn.currentActivity.addContentView(AdController.getSideContainer(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (ContainerBoolFlush.alignTop) {
            AdController.getSideContainer().setGravity(48);
        } else {
            AdController.getSideContainer().setGravity(80);
        }
        DebugLogger.info(ContainerBoolFlush.logPrefix, this.banner.buildLogKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 70) + this.banner.isBannerEnabled());
        // Returns with no init or reload only when the banner is disabled and the state is not
        // ACTIVE; either condition alone lets it continue.
        if (!this.banner.isBannerEnabled() && sofDrivOn.resolveAdState() != AdState.ACTIVE) {
            return;
        }
        this.banner.initWith(sofDrivOn.currentActivity);
        try {
            DebugLogger.info(ContainerBoolFlush.logPrefix, this.banner.buildLogKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 70));
            this.banner.attachView(AdController.getSideContainer(), ContainerBoolFlush.layoutParams);
        } catch (IllegalStateException e) {
            DebugLogger.debug(ContainerBoolFlush.logPrefix, StringDecoder.decodeLeadingKey((byte) 70, new byte[]{}, new byte[]{}));
        }
        this.banner.resetAndReload();
    }
}
