package app.ads.max;

class RefreshTask4 implements Runnable {
    final NativeAdController owner;

    RefreshTask4(NativeAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onCleared2();
    }
}
