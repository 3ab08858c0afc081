package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.specializationPolyExp.directiveForwardingAssign;
import renriVex.mouRobuEsc.util.logging.Logger;

import app.ads.max.units.AdModule;

class BestMatchTask implements Runnable {
    final PlaybackController owner;

    BestMatchTask(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.info(PlaybackController.TAG5, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -93));

        // 每个广告都重新判断使用哪种展示条件
        for (AdModule ad : sofDrivOn.adModules.values()) {
            if (directiveForwardingAssign.isOrientationLocked()) {
                if (ad != null && ad.isLoaded() && owner.canShow(ad)) {
                    owner.showSlot(ad, true);
                    return;
                }
                continue;
            }
            if (ad != null && ad.isFlushing() && owner.canShow(ad)) {
                owner.showSlot(ad, false);
                break;
            }
        }

    }
}
