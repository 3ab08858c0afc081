/*
 * Runnable that calls featQualifier.prBitwPrime(0) and then progDele.setFlag(true), in that order;
 * run never reads the stored listener.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class PrimeTask implements Runnable {
    final AudioFocusListener listener;

    PrimeTask(AudioFocusListener audioFocusHandler) {
        this.listener = audioFocusHandler;
    }


    @Override
    public void run() {
        featQualifier.prBitwPrime(0);
        progDele.setFlag(true);
    }
}
