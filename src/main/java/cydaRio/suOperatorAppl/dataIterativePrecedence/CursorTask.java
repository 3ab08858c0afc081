package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Hands the text of the overlay's action button to the engine.
 */
class CursorTask implements Runnable {
    final fracPixel owner;
    final String text;

    CursorTask(fracPixel owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        fracPixel.cursorExplicit(text);
    }
}
