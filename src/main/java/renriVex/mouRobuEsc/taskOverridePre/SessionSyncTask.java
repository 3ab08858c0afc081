/*
 * Runs one pass of ad loading over manipulatorEvFo.adModules. It first closes every module and
 * resets and reloads those whose attempt count reached the RemoteConfig limit. A chain of gates
 * follows (SyncGate.shouldRun, isWithinWindow, isAllowed, SyncGate.enabled), and any of them can
 * end the pass early. In the PRIORITY or WATERFALL state it loads the first pending ad that has a
 * bid and is eligible; in any other state it loads the first module with a bid, so at most one ad
 * is loaded at that stage.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import java.util.ArrayList;

import app.ads.max.AdStat;
import app.ads.max.AdController;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SessionSyncTask implements Runnable {
        /**
         * Changes only which message is logged and whether AdController.debugEnabled3 is set; a
         * forced pass still goes through every gate.
         */
        final boolean forceSync;

        SessionSyncTask(boolean forceSync) {
            this.forceSync = forceSync;
        }

        @Override
        public void run() {

            // ads that reached the configured limit are reset and reloaded
            for (AdController ad : manipulatorEvFo.adModules.values()) {
                ad.requestClose();

                // With a limit of 3, an ad at 3 attempts is reset to 0, unsuspended and reloaded
                // through loadAd2, while one at 2 is only closed.
                if (ad.getAttemptCount() >= RemoteConfig.getIntDefault3C()) {
                    ad.setAttemptCount(0);
                    ad.setSuspended(false);
                    ad.loadAd2();
                }
            }


            DebugLogger.info(SyncSession.logPrefix, StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
            // When this is false, the session is reset and the pass ends before SyncGate.active is
            // set.
            if(!SyncGate.shouldRun()) {
                SyncSession.reset();
                DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45));
                return;
            }

            // Set before the window and permission checks, so it stays true even when those checks
            // end the pass.
            SyncGate.active = true;


            if (!manipulatorEvFo.isWithinWindow()) {
                DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
                return;
            }

            if (!manipulatorEvFo.isAllowed()) {
                DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
                return;
            }

            // A true SyncGate.enabled ends the pass here, so the flag blocks loading and does not
            // permit it.
            if (SyncGate.enabled) {
                DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
                return;
            }

            if (!this.forceSync) {
                // Only the non-forced path sets debugEnabled3; a forced pass leaves it unchanged.
                AdController.debugEnabled3 = true;
                DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
            } else {
                DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
            }


            // ranked states walk the ready list, other states load the first ad holding a bid
            if (manipulatorEvFo.resolveAdState() == AdState.PRIORITY || manipulatorEvFo.resolveAdState() == AdState.WATERFALL) {
                DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));


                ArrayList<AdStat> readyAds =manipulatorEvFo.getPendingAds();

                // active was set true earlier in this pass, so this branch ends the pass only if
                // other code clears SyncGate.active in between.
                if (!SyncGate.active) {
                    DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45) + SyncGate.active);
                    return;
                } else {
                    DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45) + SyncGate.active);
                }

                // Entries are tried in list order. The first one whose module exists, has a bid
                // and is eligible is loaded, has its hit count raised and ends the pass.
                for (int i = 0; i < readyAds.size(); i++) {
                    AdStat stat = readyAds.get(i);
                    DebugLogger.info(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}) + stat.getName());

                    try {
                        AdController ad = manipulatorEvFo.adModules.get(stat.getName());
                        if (ad != null && ad.hasBid() && ad.isEligible()) {
                            DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45),StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
                            ad.loadAd();
                            stat.incrementHits();
                            bestMeConstruct.logAsync(StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}), stat.getName());
                            return;
                        }
                    } catch (Exception e) {
                        DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}), e.getMessage());
                    }
                }
            } else {
                // Follows the map's value order. The break runs after the first module with a bid,
                // even when loadAd throws NullPointerException or NoClassDefFoundError, so at most
                // one load is tried. Other exceptions propagate out of run.
                for (AdController ad : manipulatorEvFo.adModules.values()) {
                    if (ad.hasBid()) {
                        try {
                            DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45),ad.buildLogKey() + StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}));
                            ad.loadAd();
                            bestMeConstruct.logAsync(StringDecoder.decodeKeyFirst((byte) 0x45, new byte[]{}, new byte[]{}), ad.buildLogKey());
                        } catch (NullPointerException e) {
                            DebugLogger.debug(SyncSession.logPrefix,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x45, new byte[]{}));
                        } catch (NoClassDefFoundError e) {
                            DebugLogger.debug(SyncSession.logPrefix,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x45));
                        }
                        break;
                    }
                }
            }
        }
    }
