/*
 * Logs how many ad modules manipulatorEvFo holds. Then, for each eligible module, or for every
 * module when the resolved state is FORCE_ALL, it calls showAd2 if the module is not ready and
 * show2 if it is not prepared, both with the current activity. Any exception ends the whole loop
 * and is logged once.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import app.ads.max.AdController;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class StatusReportTask implements Runnable {
        final AppOpenAdManager owner;

        StatusReportTask(AppOpenAdManager owner) {
            this.owner = owner;
        }

        @Override
        public void run() {

            try {
                DebugLogger.info(AppOpenAdManager.TAG4,StringDecoder.decodeKeyFirst((byte) 0xa8, new byte[]{}, new byte[]{}) + manipulatorEvFo.adModules.values().size());
                for (AdController ad : manipulatorEvFo.adModules.values()) {
                    DebugLogger.info(AppOpenAdManager.TAG4,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xa8) + ad.isEligible() + StringDecoder.decodeKeyFirst((byte) 0xa8, new byte[]{}, new byte[]{}) + manipulatorEvFo.resolveAdState());

                    // resolveAdState is checked again for each module, so a state change partway
                    // through the loop affects the remaining modules.
                    if (!ad.isEligible() && !(manipulatorEvFo.resolveAdState() == AdState.FORCE_ALL)) continue;

                    // The two checks are independent, so a module that is neither ready nor
                    // prepared receives showAd2 and then show2 in the same pass.
                    if (!ad.isReady6()) {
                        DebugLogger.warn(AppOpenAdManager.TAG4,StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xa8, new byte[]{}) + ad.buildLogKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xa8));
                        ad.showAd2(manipulatorEvFo.currentActivity);
                    }

                    if (!ad.isPrepared()) {
                        DebugLogger.warn(AppOpenAdManager.TAG4,StringDecoder.decodeKeyFirst((byte) 0xa8, new byte[]{}, new byte[]{}) + ad.buildLogKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0xa8));
                        ad.show2(manipulatorEvFo.currentActivity);
                    }
                }
            } catch (Exception e) {
                DebugLogger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0xa8, new byte[]{}), e.getMessage());
            }
        }
    }
