/*
 * Per-controller consumer that places the controller's view full size (-1 is MATCH_PARENT) in the
 * overlay layout, then requests an ad with the same -1001 and 6 arguments. If built with logging
 * set to true, it then reports a failure keyed by that controller.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class BannerLayoutAction extends NoopConsumer {
    final boolean logging;

    BannerLayoutAction(boolean z) {
        super();
        logging = z;
    }

    @Override
    public void accept(AdController bannerAd) {
        DebugLogger.info(RuntimeAssembly.getLogTag(), bannerAd.buildLogKey() + StringDecoder.decode(new byte[]{}, (byte) -1, new byte[]{}));
        bannerAd.placeView(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 6);
        bannerAd.requestAd(sofDrivOn.currentActivity, -1001, 6, null);
        if (this.logging) {
            ByteMenu.reportFailure(bannerAd.buildLogKey());
        }
    }
}
