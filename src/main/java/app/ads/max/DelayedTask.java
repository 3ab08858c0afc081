/*
 * Runnable that captures a timestamp at construction and, when run, passes it unchanged to
 * owner.scheduleDelayed.
 */
package app.ads.max;

class DelayedTask implements Runnable {
    final AdController owner;
    final long currentTimeMillis;

    DelayedTask(AdController owner, long currentTimeMillis) {
        this.owner = owner;
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public void run() {
        owner.scheduleDelayed(currentTimeMillis);
    }
}
