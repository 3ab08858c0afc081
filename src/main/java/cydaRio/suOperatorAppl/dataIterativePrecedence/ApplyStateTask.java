package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Hands the text of a box whose editing ended, and how it ended, to the engine.
 */
class ApplyStateTask implements Runnable {
    final EditFocusListener owner;
    final String text;

    ApplyStateTask(EditFocusListener owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        lifetimeAudi.editEnded(owner.editText.getId(), text, owner.editText.lastState);
    }
}
