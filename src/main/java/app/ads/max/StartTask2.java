/*
 * Runnable that logs the owner's key, then builds the key again, passes it to recordTiming, and
 * only afterwards calls onTaskComplete.
 */
package app.ads.max;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class StartTask2 implements Runnable {
    final AdController owner;

    StartTask2(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DebugLogger.info(
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -2,
                        new byte[]{}),
                owner.buildLogKey()
                        + StringDecoder.decodeKeyMiddle(new byte[]{},
                        (byte) -2, new byte[]{})
        );

        // The key is built again rather than reused from the log call.
        String tag = owner.buildLogKey();
        owner.recordTiming(tag);
        owner.onTaskComplete();
    }
}
