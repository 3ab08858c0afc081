/*
 * Runnable that holds a position value and passes it to the controller's scheduleShow3 when run.
 */
package app.ads.max;

class SeekTask implements Runnable {
    final AdController owner;
    final long position;

    SeekTask(AdController owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override public void run() {
        owner.scheduleShow3(position);
    }
}
