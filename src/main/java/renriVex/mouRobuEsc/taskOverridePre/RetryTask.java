package renriVex.mouRobuEsc.taskOverridePre;

/**
 * Polls a full-screen manager (app-open or splash): once its ad is ready it is asked to show it,
 * otherwise the next tick is scheduled, for at most LIMIT_MS.
 */
class RetryTask implements Runnable {
    static final long LIMIT_MS = 60000L;
    final ActivityEventHandler owner;
    final long elapsed;
    final long delay;

    RetryTask(ActivityEventHandler owner, long elapsed, long delay) {
        this.owner = owner;
        this.elapsed = elapsed;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (owner.isEnabled()) {
            owner.onStop();
        } else if (elapsed + delay < LIMIT_MS) {
            owner.onTimeout(elapsed + delay);
        }
    }
}
