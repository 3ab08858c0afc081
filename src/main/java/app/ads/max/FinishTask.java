package app.ads.max;

class FinishTask implements Runnable {
    final MaxAdManager owner;

    FinishTask(MaxAdManager owner) {
        this.owner = owner;
    }

    @Override public void run() {
        owner.configureCountryCode();
    }
}
