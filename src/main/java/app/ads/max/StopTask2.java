package app.ads.max;

class StopTask2 implements Runnable {
    final NativeAdController m;

    StopTask2(NativeAdController m) {
        this.m = m;
    }

    @Override
    public void run() {
        m.onHide();
    }
}
