/*
 * Carries one event name and its parameters for AdController, and when run first offers a
 * RetryLoadTask to the controller's iconSlot gate. Only if the gate refuses does it reset the
 * controller's load flags, record the elapsed load time, report the event and queue a delayed
 * reschedule.
 */
package app.ads.max;

import codec.StringDecoder;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DateUtils;

class AdLoadTask implements Runnable {
    final AdController outer;
    final String eventName;
    final String eventParams;

    AdLoadTask(AdController controller, String str, String str2) {
        this.outer = controller;
        this.eventName = str;
        this.eventParams = str2;
    }

    @Override
    public void run() {
        // A true result from schedule means the gate took the retry task, so this run leaves the
        // controller's state untouched.
        if (!this.outer.iconSlot.schedule(new RetryLoadTask(this))) {
            this.outer.attempted = false;
            this.outer.closed7 = false;
            long currentTimeMillis = System.currentTimeMillis();
            this.outer.sourceUrl = DateUtils.formatElapsed(this.outer.loadStartMillis, currentTimeMillis);
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyFirst((byte) 2, new byte[0], new byte[0]), new StringBuilder(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 2, new byte[0])).append(this.eventName).append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 2)).append(this.eventParams).toString());
            this.outer.scheduleDelayed(AdController.reloadIntervalMs2);
        }
    }
}
