/*
 * Wraps the static fracPixel.dismissCurrent call as a task that can be posted.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Closes the text-input overlay.
 */
class FlushRunnable implements Runnable {
    @Override
    public void run() {
        fracPixel.dismissCurrent();
    }
}
