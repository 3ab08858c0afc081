/*
 * Runnable that, when run, calls loadAd2 on each AdController in manipulatorEvFo.adModules.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdController;

class DismissAllRunnable implements Runnable {
    @Override
    public void run() {
        for (AdController m : manipulatorEvFo.adModules.values()) m.loadAd2();
    }
}
