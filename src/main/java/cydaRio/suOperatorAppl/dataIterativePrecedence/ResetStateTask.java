package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Tells the engine that editing of a box began.
 */
class ResetStateTask implements Runnable {
    final EditFocusListener owner;

    ResetStateTask(EditFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.editText.lastState = 0;
        lifetimeAudi.editBegan(owner.editText.getId());
    }
}
