/*
 * Forwards the owning AdLoadTask's event name and parameters to its controller's postEvent when
 * run.
 */
package app.ads.max;

class RetryLoadTask implements Runnable {
    final AdLoadTask parent;

    RetryLoadTask(AdLoadTask adLoadTask) {
        this.parent = adLoadTask;
    }

    @Override
    public void run() {
        this.parent.outer.postEvent(this.parent.eventName, this.parent.eventParams);
    }
}
