/*
 * Wraps a task and runs it only if it is not null, skipping a null task quietly.
 */
package renriVex.entStream.taQuaProgress.share;

class NullSafeRunnable implements Runnable {
    final Runnable task;

    NullSafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task != null) {
            this.task.run();
        }
    }
}
