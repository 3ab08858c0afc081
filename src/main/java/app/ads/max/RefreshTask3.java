/*
 * Runnable that, when run, calls onDetach2 on the AdController given at construction.
 */
package app.ads.max;

class RefreshTask3 implements Runnable {
    final AdController controller;

    RefreshTask3(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.onDetach2();

    }
}
