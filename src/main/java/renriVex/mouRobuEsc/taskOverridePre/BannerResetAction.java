/*
 * Per-controller consumer that restarts loading on the current activity and sets the controller's
 * eCPM to zero. It reports a failure keyed by the controller only when constructed with logging
 * set to true.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class BannerResetAction extends NoopConsumer {
    final boolean logging;

    BannerResetAction(boolean z) {
        super();
        logging = z;
    }

    @Override
    public void accept(AdController bannerAd) {
        DebugLogger.info(RuntimeAssembly.getLogTag(), bannerAd.buildLogKey() + StringDecoder.decode(new byte[]{}, (byte) -70, new byte[]{}));
        bannerAd.startLoad(sofDrivOn.currentActivity);
        bannerAd.setEcpm(0.0d);
        if (logging) {
            ByteMenu.reportFailure(bannerAd.buildLogKey());
        }
    }
}
