package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdController;

/** The engine says the player has the paid (ad-free) state: stop and take out the banner of every module. */
class ProAssertTask implements Runnable {
    @Override
    public void run() {
        for (AdController module : sofDrivOn.adModules.values()) {
            module.setTaskActive(false);
            module.pauseAd();
        }
    }
}
