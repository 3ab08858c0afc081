package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.BannerAd;

class BannerAttachRunnable implements Runnable {
    final BannerAd banner;

    BannerAttachRunnable(BannerAd bannerAd) {
        this.banner = bannerAd;
    }

    @Override
    public void run() {
        if (ContainerBoolFlush.layoutParams == null) {
            ContainerBoolFlush.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            ContainerBoolFlush.layoutParams.addRule(14);
            ContainerBoolFlush.layoutParams.addRule(ContainerBoolFlush.alignTop ? 10 : 12);
            DebugLogger.info(ContainerBoolFlush.logPrefix, StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}) + ContainerBoolFlush.alignTop);
        }
        if (BannerAd.getSideContainer() == null) {
            BannerAd.setBannerLayout(new RelativeLayout(SofDrivOn.currentActivity));
            if (!ContainerBoolFlush.dispatchPending) {
                ContainerBoolFlush.dispatchPending = true;
                SofDrivOn.currentActivity.addContentView(BannerAd.getSideContainer(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (ContainerBoolFlush.alignTop) {
            BannerAd.getSideContainer().setGravity(48);
        } else {
            BannerAd.getSideContainer().setGravity(80);
        }
        DebugLogger.info(ContainerBoolFlush.logPrefix, this.banner.buildLogKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 70) + this.banner.isBannerEnabled());
        if (!this.banner.isBannerEnabled() && SofDrivOn.resolveAdState() != AdState.ACTIVE) {
            return;
        }
        this.banner.initWith(SofDrivOn.currentActivity);
        try {
            DebugLogger.info(ContainerBoolFlush.logPrefix, this.banner.buildLogKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 70));
            this.banner.attachView(BannerAd.getSideContainer(), ContainerBoolFlush.layoutParams);
        } catch (IllegalStateException e) {
            DebugLogger.debug(ContainerBoolFlush.logPrefix, StringDecoder.decodeLeadingKey((byte) 70, new byte[]{}, new byte[]{}));
        }
        this.banner.resetAndReload();
    }
}
