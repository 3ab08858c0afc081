package renriVex.mouRobuEsc.paneSemanticsDeb;

import app.sdk.tasks.Manipulator;

class ManipulatorStarter  implements Runnable {
    final Session owner;

    ManipulatorStarter(Session owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Manipulator.start();
    }
}
