/*
 * Schedules default loading for every controller, but only once RuntimeAssembly is ready or a
 * deferred flush is flagged. Otherwise it calls ByteMenu.namespaceReco and returns without setting
 * namespaceRequested.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class BannerStartRunnable implements Runnable {
    @Override
    public void run() {
        if (!ContainerBoolFlush.deferredFlush && !RuntimeAssembly.isReady()) {
            DebugLogger.debug(StringDecoder.decodeLeadingKey((byte) -65, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -65, new byte[]{}));
            ByteMenu.namespaceReco();
            return;
        }
        ByteMenu.namespaceRequested = true;
        // One try wraps the whole loop, so an exception from any controller stops it, and later
        // controllers in the map are not scheduled; only the message is logged.
        try {
            for (AdController bannerAd : sofDrivOn.adModules.values()) {
                DebugLogger.info(ByteMenu.getLogTag(), bannerAd.buildLogKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -65));
                bannerAd.scheduleDefaultLoad();
            }
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) -65, new byte[]{}), e.getMessage());
        }
    }
}
