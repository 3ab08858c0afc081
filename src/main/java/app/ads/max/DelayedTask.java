package app.ads.max;

class DelayedTask implements Runnable {
    final NativeAdController owner;
    final long currentTimeMillis;

    DelayedTask(NativeAdController owner, long currentTimeMillis) {
        this.owner = owner;
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public void run() {
        owner.scheduleDelayed(currentTimeMillis);
    }
}
