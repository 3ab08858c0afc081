package app.ads.max;

class ReadyTask implements Runnable {
    final NativeAdController owner;

    ReadyTask(NativeAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String tag = owner.buildLogKey();
        owner.markEvent(tag);
        owner.onStart();
    }
}
