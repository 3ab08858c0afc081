/*
 * Pauses every controller's ad and clears ThrottleGate.active. When remote config asks for it, it
 * also resets the shared ContainerBoolFlush state, so the next BannerInitRunnable rebuilds the
 * layout params.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;

import app.ads.max.AdController;

class BannerPauseRunnable implements Runnable {
    @Override
    public void run() {
        for (AdController bannerAd : sofDrivOn.adModules.values()) {
            bannerAd.pauseAd();
        }
        ThrottleGate.active = false;
        if (RemoteConfig.resetLayoutOnPause()) {
            ContainerBoolFlush.layoutParams = null;
            ContainerBoolFlush.recheckNeeded = false;
            ContainerBoolFlush.deferredFlush = false;
            // Alignment goes back to top, so banners placed after a reset default to the top edge.
            ContainerBoolFlush.alignTop = true;
            ContainerBoolFlush.dispatchPending = false;
            ContainerBoolFlush.scheduled = false;
            ContainerBoolFlush.pendingRun = false;
        }
    }
}
