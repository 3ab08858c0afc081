package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdController;

/** The splash wait is over: skip the splash if no ad has started. */
class WaitExpiredTask implements Runnable {
    final PlaybackController owner;

    WaitExpiredTask(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!AdController.showStarted) {
            PlaybackController.logSkip();
            owner.markShown();
        }
    }
}
