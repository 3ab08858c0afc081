package renriVex.mouRobuEsc.taskOverridePre;

import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;

import app.ads.max.AdController;

/** Shows the app-open ad of the first module that has one for the current orientation mode. */
class ShowAdTask implements Runnable {
    final AppOpenAdManager owner;

    ShowAdTask(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean locked = OrientationManager.isOrientationLocked();
        for (AdController module : sofDrivOn.adModules.values()) {
            boolean hasAd = locked ? module.isShown2() : module.isFinished();
            if (hasAd && (module.isLoaded() || sofDrivOn.resolveAdState() == AdState.ACTIVE)) {
                owner.handleLoadResult(module, locked);
                return;
            }
        }
    }
}
