/*
 * Runnable that logs a start line and then walks every AdController in sofDrivOn.adModules. Units
 * that are requesting and not stopped are paused and rescheduled with timeoutMillis. Each other
 * unit has its key, requesting flag and visibility logged. The first unit in that second group
 * also makes the controller schedule a timeout with both stored durations, so if no unit falls in
 * that group, no timeout is scheduled.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class StatusReporter implements Runnable {
    final PlaybackController controller;
    final long timeoutMillis;
    final long intervalMillis;

    StatusReporter(PlaybackController controller, long timeoutMillis, long intervalMillis) {
        this.controller = controller;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void run() {
        DebugLogger.info(PlaybackController.TAG5, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
        // Used as a flag: it is 0 until the timeout is scheduled and 1 afterwards.
        int i = 0;
        for (AdController unit : sofDrivOn.adModules.values()) {
            if (unit.requesting() && !unit.getStopped()) {
                unit.setPaused(true);
                unit.scheduleShow2(timeoutMillis);
            } else {
                DebugLogger.info(PlaybackController.TAG5, StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}) + unit.buildLogKey() + StringDecoder.decodeFirst((byte) -93, new byte[]{}, new byte[]{}) + unit.requesting() + StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -93) + unit.isVisible() + StringDecoder.decodeMid(new byte[]{}, (byte) -93, new byte[]{}));
                // The countdown is started only once, for the first unit that is not paused here
                if (i == 0) {
                    controller.scheduleTimeout(timeoutMillis, intervalMillis);
                    i = 1;
                }
            }
        }
    }
}
