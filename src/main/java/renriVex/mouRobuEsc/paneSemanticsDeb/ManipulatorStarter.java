/*
 * Runnable whose run only calls manipulatorEvFo.resumeAds; the stored Session is not passed along.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import renriVex.mouRobuEsc.taskOverridePre.manipulatorEvFo;

class ManipulatorStarter  implements Runnable {
    final Session owner;

    ManipulatorStarter(Session owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        manipulatorEvFo.resumeAds();
    }
}
