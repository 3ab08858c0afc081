package renriVex.mouRobuEsc.paneSemanticsDeb;

import renriVex.mouRobuEsc.taskOverridePre.AdManager;

class ResetTask implements Runnable {
    final LauncherActivity host;

    ResetTask(LauncherActivity session) {
        this.host = session;
    }

    @Override
    public void run() {
        AdManager.stopAds();
        BillingBridge.resumeBilling();
    }
}
