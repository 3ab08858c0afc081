/*
 * Checks the controller's finished flag when run. If it is set, the task marks the log key as
 * shown and then releases the controller's resources, in that order. Otherwise it only logs the
 * key along with the ready flag.
 */
package app.ads.max;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class StateCheckTask implements Runnable {
    final AdController owner;

    StateCheckTask(AdController owner) {
        this.owner = owner;
    }

    @Override public void run() {
        if (owner.finished) {
            DebugLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -1), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -1));
            owner.markShown(owner.buildLogKey());
            owner.releaseResources();
        } else {
            DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -1), owner.buildLogKey() + StringDecoder.decodeSeedSecond(new byte[]{}, (byte) -1, new byte[]{}) + owner.ready);
        }
    }
}
