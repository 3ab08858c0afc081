package app.ads.max;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class StartTask2 implements Runnable {
    final NativeAdController owner;

    StartTask2(NativeAdController owner) {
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

        String tag = owner.buildLogKey();
        owner.recordTiming(tag);
        owner.onTaskComplete();
    }
}
