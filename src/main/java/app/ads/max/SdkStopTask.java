package app.ads.max;

class SdkStopTask implements Runnable {
    final AdLoadController controller;

    SdkStopTask(AdLoadController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.onError();
    }
}
