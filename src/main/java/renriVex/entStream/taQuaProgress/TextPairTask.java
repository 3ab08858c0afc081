package renriVex.entStream.taQuaProgress;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * UI-thread task of bestMeConstruct.runTextPairTask: logs the pair of texts the engine sends.
 */
class TextPairTask implements Runnable {
    final String first;
    final String second;

    TextPairTask(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        DebugLogger.info(TextPairTask.class.getSimpleName(), first + " " + second);
    }
}
