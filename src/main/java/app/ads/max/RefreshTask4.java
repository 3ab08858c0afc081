/*
 * Runnable that only forwards to owner.onCleared2 when executed.
 */
package app.ads.max;

class RefreshTask4 implements Runnable {
    final AdController owner;

    RefreshTask4(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onCleared2();
    }
}
