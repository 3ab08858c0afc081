package renriVex.mouRobuEsc.taskOverridePre;

/** Logs where the app-open wait stands at each tick (RetryTask does the polling). */
class PendingDispatchTask implements Runnable {
    final AppOpenAdManager owner;
    final long elapsed;
    final long delay;

    PendingDispatchTask(AppOpenAdManager owner, long elapsed, long delay) {
        this.owner = owner;
        this.elapsed = elapsed;
        this.delay = delay;
    }

    @Override
    public void run() {
        AppOpenAdManager.logLoadState();
    }
}
