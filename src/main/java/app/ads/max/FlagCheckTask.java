/*
 * Runnable that reads owner.prepared only when it runs, not when it is created, so the flag's
 * value at execution time picks the branch.
 */
package app.ads.max;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class FlagCheckTask implements Runnable {
    final AdController owner;

    FlagCheckTask(AdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.prepared) {
            String tag = owner.buildLogKey();
            // When prepared, the tag is recorded before onPause runs.
            owner.markFirstAttempt(tag);
            owner.onPause();
        } else {
            DebugLogger.info(
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -1),
                    owner.buildLogKey() + StringDecoder.decodeKeyFirst((byte) -1,
                            new byte[]{}, new byte[]{}) + owner.prepared
            );
        }
    }

}
