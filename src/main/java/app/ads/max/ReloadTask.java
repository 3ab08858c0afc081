/*
 * Runnable that, when run, marks its AdController loaded under a log key, then calls onDetached.
 */
package app.ads.max;

class ReloadTask implements Runnable {
    final AdController controller;

    ReloadTask(AdController controller) {
        this.controller = controller;

    }

    @Override
    public void run() {
        // The key comes from buildLogKey, which is evaluated before markLoaded runs. Both steps
        // finish before onDetached.
        controller.markLoaded(controller.buildLogKey());
        controller.onDetached();

    }
}
