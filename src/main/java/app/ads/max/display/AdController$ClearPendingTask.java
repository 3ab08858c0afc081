/*
 * Takes the controller's pending bid, clears it, and if that holder is dismissible, posts a
 * HideViewTask on the UI thread to hide it.
 */
package app.ads.max.display;

import app.ads.max.AdController;
import app.ads.max.AdHolder;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

public class AdController$ClearPendingTask implements Runnable {
    final AdController owner;

    public AdController$ClearPendingTask(AdController controller) {
        owner = controller;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decodeString((byte) -18, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeString((byte) -18,
                new byte[]{},
                new byte[]{}));
        AdController ad = owner;
        AdHolder pending = ad.currentBid;
        // The field is set to null before the check, so the bid is cleared even when it is not
        // dismissible and cannot be acted on twice.
        ad.currentBid = null;
        if (pending != null && pending.isDismissible()) {
            sofDrivOn.postOnUiThread(new AdController$ClearPendingTask$HideViewTask(this, pending));
        }

    }
}
