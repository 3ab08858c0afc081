package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Runs the one follow-up layout pass a RelayoutFrameLayout asked for.
 */
class LayoutRunnable implements Runnable {
    final RelayoutFrameLayout layout;

    LayoutRunnable(RelayoutFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setNeedsRelayout(false);
        layout.requestLayout();
    }
}
