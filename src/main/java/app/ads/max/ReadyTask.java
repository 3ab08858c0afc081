/*
 * Runnable that builds the owner's log key, records it through markEvent, then calls onStart, in
 * that order.
 */
package app.ads.max;

class ReadyTask implements Runnable {
    final AdController owner;

    ReadyTask(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String tag = owner.buildLogKey();
        owner.markEvent(tag);
        owner.onStart();
    }
}
