/*
 * Runnable that calls featQualifier.prBitwPrime(1) and then progDele.setPaused(false), in that
 * order.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class ResetTask implements Runnable {
    final AudioFocusListener owner;

    ResetTask(AudioFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        featQualifier.prBitwPrime(1);
        progDele.setPaused(false);
    }
}
