package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Runs billing results on the engine's thread.
 */
public interface BillingHost {
    void runTask(Runnable task);
}
