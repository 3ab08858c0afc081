/*
 * Runnable that calls manipulatorEvFo.destroyAds() on whatever thread executes it, holding the
 * Session given at construction.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import renriVex.mouRobuEsc.taskOverridePre.manipulatorEvFo;

class DestroyAdsTask implements Runnable {
    final Session host;

    DestroyAdsTask(Session session) {
        this.host = session;
    }

    @Override
    public void run() {
        manipulatorEvFo.destroyAds();
    }
}
