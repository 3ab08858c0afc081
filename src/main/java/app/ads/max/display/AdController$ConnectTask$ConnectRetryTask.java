/*
 * Re-runs the connect request by passing the stored placement and variant back to the controller's
 * postTask.
 */
package app.ads.max.display;

class AdController$ConnectTask$ConnectRetryTask implements Runnable {
    final AdController$ConnectTask connect;

    AdController$ConnectTask$ConnectRetryTask(AdController$ConnectTask connectTask) {
        connect = connectTask;
    }

    @Override
    public void run() {
        AdController$ConnectTask task = connect;
        task.owner.postTask(task.placement, task.variant);

    }
}
