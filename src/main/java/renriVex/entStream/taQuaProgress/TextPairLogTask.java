package renriVex.entStream.taQuaProgress;

/**
 * Passes a pair of texts on to the engine (bestMeConstruct.resSeRank) when run.
 */
class TextPairLogTask implements Runnable {
    final String first;
    final String second;

    TextPairLogTask(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        bestMeConstruct.resSeRank(first, second);
    }
}
