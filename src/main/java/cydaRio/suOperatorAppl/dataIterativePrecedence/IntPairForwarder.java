/*
 * Implements IntPairListener by wrapping each view/value pair in a ValueUpdateTask and handing it
 * to the target's dispatcher, rather than applying it in the callback.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class IntPairForwarder implements IntPairListener {
    final identifierAssign target;

    IntPairForwarder(identifierAssign target) {
        this.target = target;
    }

    @Override
    public void onStateChanged(final int view, final int value) {
        target.dispatcher.dispatch(new ValueUpdateTask(target, view, value));
    }

}
