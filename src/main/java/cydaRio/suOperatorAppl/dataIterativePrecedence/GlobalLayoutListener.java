/*
 * On each layout pass, while the field is visible, reads the window's visible frame. It passes the
 * frame's bottom edge to the field only when that edge has changed.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the overlay's field just above the keyboard: the bottom of the visible window frame.
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImeEditText editText;
    /**
     * Starts at -1 so that the first visible pass always reports.
     */
    private int lastTop = -1;

    GlobalLayoutListener(ImeEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        if (editText.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect frame = new Rect();
        editText.getWindowVisibleDisplayFrame(frame);
        // A bottom of 1200 seen twice reports once, so setKeyboardTop does not run on every pass.
        if (frame.bottom != lastTop) {
            lastTop = frame.bottom;
            editText.setKeyboardTop(frame.bottom);
        }
    }
}
