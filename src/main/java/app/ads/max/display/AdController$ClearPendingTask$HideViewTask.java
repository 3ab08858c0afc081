/*
 * Hides a dismissed ad holder and then schedules its return. It removes the holder from the
 * controller's queue for its count, makes its target view invisible, resets its callback and
 * reports its load data back through handleLoadResult. It then posts HideViewDelayedTask, which
 * shows the holder again.
 */
package app.ads.max.display;

import app.ads.max.AdHolder;
import app.ads.max.AdQueues;

import codec.StringDecoder;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

class AdController$ClearPendingTask$HideViewTask implements Runnable {
    final AdController$ClearPendingTask parent;
    final AdHolder holder;

    AdController$ClearPendingTask$HideViewTask(AdController$ClearPendingTask clearTask, AdHolder h) {
        parent = clearTask;
        holder = h;
    }

    @Override
    public void run() {
        DebugLogger.info(StringDecoder.decodeString((byte) 3, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 3, new byte[]{}));
        // The queue is looked up by the holder's count. A null result means no queue exists for
        // that count, so the removal is skipped while the hide still runs.
        AdQueues queue = parent.owner.findSlot(holder.getCount());
        if (queue != null) {
            DebugLogger.info(StringDecoder.decodeString((byte) 3, new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeString((byte) 3,
                    new byte[]{},
                    new byte[]{}) + String.valueOf(holder));
            queue.entries.remove(holder);
        }
        // Android's visibility value 4 is INVISIBLE: the view stops drawing but keeps its layout
        // space.
        holder.getTarget().setVisibility(4);
        holder.getCallback().reset();
        DebugLogger.info(StringDecoder.decodeString((byte) 3, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 3,
                new byte[]{}));
        // The holder's index, count, description, title and tag are passed back to the controller
        // after the view is hidden.
        parent.owner.handleLoadResult(holder.getIndex(), holder.getCount(), holder.getDescription(),
                holder.getTitle(), holder.getTag());
        DebugLogger.info(StringDecoder.decodeString((byte) 3, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeString((byte) 3,
                new byte[]{}, new byte[]{}));
        DebugLogger.info(StringDecoder.decodeString((byte) 3, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 3,
                new byte[]{}) + holder.toString());
        DebugLogger.info(StringDecoder.decodeString((byte) 3, new byte[]{},
                new byte[]{}),
                StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 3));
        // Shows the ad again after the configured delay (in seconds).
        sofDrivOn.postDelayedOnUi2(new AdController$ClearPendingTask$HideViewTask$HideViewDelayedTask(this), (long) (RemoteConfig.getRedisplayDelaySeconds() * 1000.0F));
    }

}
