/*
 * Sends a single stats event the first time any instance runs, guarded by a static flag on
 * AdController that all instances share.
 */
package app.ads.max;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.signRan.StatsReporter;

class ControllerInitOnceRunnable implements Runnable {
    final AdController controller;

    ControllerInitOnceRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Reports the event only the first time it runs
        if (!AdController.initOnceDone) {
            // Because the flag is set before reporting, later runs skip the report even if this
            // report throws.
            AdController.initOnceDone = true;
            StatsReporter.getInstance().report(StringDecoder.decode((byte) 84, new byte[]{}, new byte[]{}), "");
        }
    }
}
