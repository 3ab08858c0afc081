package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdController;

/** One splash tick: once the wait is used up without a show, the splash is skipped. */
class TimeoutTask implements Runnable {
    final PlaybackController owner;
    final long start;
    final long delay;

    TimeoutTask(PlaybackController owner, long start, long delay) {
        this.owner = owner;
        this.start = start;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (!AdController.showStarted && start + delay >= PlaybackController.getWaitMillis()) {
            PlaybackController.logSkip();
            owner.markShown();
        }
    }
}
