package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import java.util.ArrayList;

import app.ads.max.AdStat;
import app.ads.max.model.AdUnit;
import sdk.support.stats.AsyncLog;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import sdk.core.util.logging.Logger;

class SessionSyncTask implements Runnable {
        final boolean forceSync;

        SessionSyncTask(boolean forceSync) {
            this.forceSync = forceSync;
        }

        @Override
        public void run() {

            // ads that reached the configured limit are reset and reloaded
            for (AdUnit ad : AdController.adModules.values()) {
                ad.requestClose();

                if (ad.getLastErrorCode() >= RemoteConfig.getIntDefault3C()) {
                    ad.setAttemptCount(0);
                    ad.setSuspended(false);
                    ad.loadAd2();
                }
            }


            Logger.info(SyncSession.logPrefix, StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
            if(!SyncGate.shouldRun()) {
                SyncSession.reset();
                Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45));
                return;
            }

            SyncGate.active = true;


            if (!AdController.isWithinWindow()) {
                Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
                return;
            }

            if (!AdController.canLoad()) {
                Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
                return;
            }

            if (SyncGate.enabled) {
                Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
                return;
            }

            if (!this.forceSync) {
                AdUnit.debugEnabled3 = true;
                Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
            } else {
                Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
            }


            // ranked states walk the ready list, other states load the first ad holding a bid
            if (AdController.resolveAdState() == AdState.PRIORITY || AdController.resolveAdState() == AdState.WATERFALL) {
                Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));


                ArrayList<AdStat> readyAds =AdController.getReadyAds();

                if (!SyncGate.active) {
                    Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45) + SyncGate.active);
                    return;
                } else {
                    Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45) + SyncGate.active);
                }

                for (int i = 0; i < readyAds.size(); i++) {
                    AdStat stat = readyAds.get(i);
                    Logger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}) + stat.getName());

                    try {
                        AdUnit ad = AdController.adModules.get(stat.getName());
                        if (ad != null && ad.hasBid() && ad.isEligible()) {
                            Logger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45),StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
                            ad.loadAd();
                            stat.incrementHits();
                            AsyncLog.logAsync(StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}), stat.getName());
                            return;
                        }
                    } catch (Exception e) {
                        Logger.debug(StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}), e.getMessage());
                    }
                }
            } else {
                for (AdUnit ad : AdController.adModules.values()) {
                    if (ad.hasBid()) {
                        try {
                            Logger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45),ad.buildLogKey() + StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
                            ad.loadAd();
                            AsyncLog.logAsync(StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}), ad.buildLogKey());
                        } catch (NullPointerException e) {
                            Logger.debug(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
                        } catch (NoClassDefFoundError e) {
                            Logger.debug(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45));
                        }
                        break;
                    }
                }
            }
        }
    }
