/*
 * Runnable that hands the first showable ad module to owner.onSplashFinished. While orientation is
 * locked it looks for a loaded ad and passes true. Otherwise it looks for a flushing ad and passes
 * false.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class BestMatchTask implements Runnable {
    final PlaybackController owner;

    BestMatchTask(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DebugLogger.info(PlaybackController.TAG5, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -93));

        // 每个广告都重新判断使用哪种展示条件
        for (AdController ad : sofDrivOn.adModules.values()) {
            // Checked again for each ad. While locked, ads that fail the loaded test are skipped
            // and never reach the flushing test.
            if (OrientationManager.isOrientationLocked()) {
                if (ad != null && ad.isLoaded() && owner.canShow(ad)) {
                    owner.onSplashFinished(ad, true);
                    return;
                }
                continue;
            }
            if (ad != null && ad.isFlushing() && owner.canShow(ad)) {
                owner.onSplashFinished(ad, false);
                break;
            }
        }

    }
}
