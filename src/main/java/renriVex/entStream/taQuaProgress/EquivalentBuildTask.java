package renriVex.entStream.taQuaProgress;

/**
 * Passes a message and its level on to the engine (bestMeConstruct.brEquivalentBuil) when run.
 */
class EquivalentBuildTask implements Runnable {
    final String message;
    final int level;

    EquivalentBuildTask(String message, int level) {
        this.message = message;
        this.level = level;
    }

    @Override
    public void run() {
        bestMeConstruct.brEquivalentBuil(message, level);
    }
}
