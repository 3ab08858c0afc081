package renriVex.entStream.taQuaProgress;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * UI-thread task of bestMeConstruct.moProOper: logs the two values the engine sends with the time.
 */
class TimestampRecorder implements Runnable {
    final int first;
    final int second;

    TimestampRecorder(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        DebugLogger.info(TimestampRecorder.class.getSimpleName(), System.currentTimeMillis() + " " + first + " " + second);
    }
}
