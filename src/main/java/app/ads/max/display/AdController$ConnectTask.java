/*
 * Starts a connect cycle for one placement and variant. If the controller's button slot is busy,
 * it hands over a retry task and stops. Otherwise it resets the ended and clicked flags, records
 * the elapsed time since the first load, logs the placement and variant, and schedules the next
 * refresh.
 */
package app.ads.max.display;

import app.ads.max.AdController;

import codec.StringDecoder;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DateUtils;

public class AdController$ConnectTask implements Runnable {
    final AdController owner;
    final String placement;
    final String variant;

    public AdController$ConnectTask(AdController controller, String s, String s1) {
        owner = controller;
        placement = s;
        variant = s1;
    }

    @Override
    public void run() {
        // Retries later if the slot is busy.
        if (owner.buttonSlot.deferIfBusy(new AdController$ConnectTask$ConnectRetryTask(this))) {
            return;
        }

        // Both flags are reset only after the busy check passes, so a deferred run leaves the
        // current state untouched.
        owner.ended = false;
        owner.clicked3 = false;
        long currentTimeMillis = System.currentTimeMillis();
        AdController ad = owner;
        // The formatted interval between firstLoadTime2 and now is stored in the adUrl field.
        ad.adUrl = DateUtils.formatElapsed(ad.firstLoadTime2, currentTimeMillis);
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeString((byte) 2,
                new byte[]{},
                new byte[]{}),
                StringDecoder.decodeString((byte) 2, new byte[]{},
                new byte[]{}) + placement
                + StringDecoder.decodeTail(new byte[]{},
                new byte[]{}, (byte) 2) + variant);
        // Each successful connect schedules a refresh using the shared reloadIntervalMs2 value.
        owner.scheduleRefresh(AdController.reloadIntervalMs2);

    }
}
