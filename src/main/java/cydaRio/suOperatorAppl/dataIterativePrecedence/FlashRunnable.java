/*
 * Keeps the text from construction and passes it unchanged to the static fracPixel.flashPr when
 * run.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Hands the submitted text to the engine.
 */
class FlashRunnable implements Runnable {
    final fracPixel owner;
    final String text;

    FlashRunnable(fracPixel owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        fracPixel.flashPr(text);
    }
}
