/*
 * Runnable that first stops ads through manipulatorEvFo.stopAds() and then resumes billing via
 * subtypeTaFi.resumeBilling(), holding its construction Session.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import renriVex.mouRobuEsc.taskOverridePre.manipulatorEvFo;

class ResetTask implements Runnable {
    final Session host;

    ResetTask(Session session) {
        this.host = session;
    }

    @Override
    public void run() {
        manipulatorEvFo.stopAds();
        subtypeTaFi.resumeBilling();
    }
}
