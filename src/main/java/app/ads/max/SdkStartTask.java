package app.ads.max;

class SdkStartTask implements Runnable {
    final AdLoadController controller;

    SdkStartTask(AdLoadController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.onReset();
    }
}
