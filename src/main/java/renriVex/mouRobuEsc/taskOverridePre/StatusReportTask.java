package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import app.ads.max.model.AdUnit;
import sdk.core.util.logging.Logger;

class StatusReportTask implements Runnable {
        final AppOpenAdManager owner;

        StatusReportTask(AppOpenAdManager owner) {
            this.owner = owner;
        }

        @Override
        public void run() {

            try {
                Logger.info(AppOpenAdManager.TAG4,StringDecoder.decodeKeyFirst((byte) 0xa8, new byte[]{}, new byte[]{}) + AdController.adModules.values().size());
                for (AdUnit ad : AdController.adModules.values()) {
                    Logger.info(AppOpenAdManager.TAG4,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xa8) + ad.isEligible() + StringDecoder.decodeKeyFirst((byte) 0xa8, new byte[]{}, new byte[]{}) + AdController.resolveAdState());

                    if (!ad.isEligible() && !(AdController.resolveAdState() == AdState.FORCE_ALL)) continue;

                    if (!ad.isReady6()) {
                        Logger.warn(AppOpenAdManager.TAG4,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xa8, new byte[]{}) + ad.buildLogKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xa8));
                        ad.showAd2(AdController.currentActivity);
                    }

                    if (!ad.isPrepared()) {
                        Logger.warn(AppOpenAdManager.TAG4,StringDecoder.decodeKeyFirst((byte) 0xa8, new byte[]{}, new byte[]{}) + ad.buildLogKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xa8));
                        ad.show2(AdController.currentActivity);
                    }
                }
            } catch (Exception e) {
                Logger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xa8, new byte[]{}), e.getMessage());
            }
        }
    }
