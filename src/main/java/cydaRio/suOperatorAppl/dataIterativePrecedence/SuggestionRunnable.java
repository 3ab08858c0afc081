package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Hands the overlay's text, as it is typed, to the engine.
 */
class SuggestionRunnable implements Runnable {
    final fracPixel owner;
    final String text;

    SuggestionRunnable(fracPixel owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        fracPixel.ovRecoGlo(text);
    }
}
