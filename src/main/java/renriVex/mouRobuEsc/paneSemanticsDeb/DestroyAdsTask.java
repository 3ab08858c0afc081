package renriVex.mouRobuEsc.paneSemanticsDeb;

import renriVex.mouRobuEsc.taskOverridePre.AdManager;

class DestroyAdsTask implements Runnable {
    final LauncherActivity host;

    DestroyAdsTask(LauncherActivity session) {
        this.host = session;
    }

    @Override
    public void run() {
        AdManager.destroyAds();
    }
}
