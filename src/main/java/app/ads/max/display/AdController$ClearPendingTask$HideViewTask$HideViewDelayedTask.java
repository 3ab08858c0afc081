/*
 * Second half of a hide-and-redisplay cycle: after the scheduled delay it asks the controller that
 * owns the hide task to show the same holder again, then logs.
 */
package app.ads.max.display;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class AdController$ClearPendingTask$HideViewTask$HideViewDelayedTask implements Runnable {
    final AdController$ClearPendingTask$HideViewTask task;

    AdController$ClearPendingTask$HideViewTask$HideViewDelayedTask(AdController$ClearPendingTask$HideViewTask hideTask) {
        task = hideTask;
    }

    @Override
    public void run() {
        AdController$ClearPendingTask$HideViewTask hideTask = task;
        // The holder is the one the parent hide task made invisible and removed from its queue.
        hideTask.parent.owner.showAd(hideTask.holder);
        DebugLogger.info(StringDecoder.decodeString((byte) -32, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeTail(new byte[]{}, new byte[]{},
                (byte) -32));
    }
}
