/*
 * Runnable that calls onHide on the controller it was given.
 */
package app.ads.max;

class StopTask2 implements Runnable {
    final AdController m;

    StopTask2(AdController m) {
        this.m = m;
    }

    @Override
    public void run() {
        m.onHide();
    }
}
