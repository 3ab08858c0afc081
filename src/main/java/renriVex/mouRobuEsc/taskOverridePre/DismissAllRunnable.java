package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdSlot;

class DismissAllRunnable implements Runnable {
    @Override
    public void run() {
        for (AdSlot m : AdDispatcher.adModules.values()) m.loadAd2();
    }
}
