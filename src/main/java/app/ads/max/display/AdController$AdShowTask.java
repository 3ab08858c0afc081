package app.ads.max.display;

import app.ads.max.AdController;

/**
 * A load failure of the module handed to the display half: DispatchTask passes it on to the module's
 * failure handling (AdController.postUpdate) unless the remote flags block its type.
 */
class AdController$AdShowTask implements Runnable {
    final AdController owner;
    final int slot;
    final int code;
    final int format;
    final String label;
    final String detail;

    AdController$AdShowTask(AdController owner, int slot, int code, int format, String label, String detail) {
        this.owner = owner;
        this.slot = slot;
        this.code = code;
        this.format = format;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public void run() {
        new AdController$AdShowTask$DispatchTask(this).run();
    }
}
