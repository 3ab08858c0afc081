package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Tells the engine that the game gave up audio focus.
 */
class FocusResetRunnable implements Runnable {
    @Override
    public void run() {
        featQualifier.prBitwPrime(0);
    }
}
