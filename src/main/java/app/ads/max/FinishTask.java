/*
 * Runnable that makes the owning controller configure its country code when run.
 */
package app.ads.max;

class FinishTask implements Runnable {
    final AdController owner;

    FinishTask(AdController owner) {
        this.owner = owner;
    }

    @Override public void run() {
        owner.configureCountryCode();
    }
}
