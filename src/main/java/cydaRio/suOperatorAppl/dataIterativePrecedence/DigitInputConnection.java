package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Input connection of the overlay's field: the delete key removes the last character even when
 * the keyboard sends it as a key event.
 */
class DigitInputConnection extends InputConnectionWrapper {
    final ImeEditText editText;

    DigitInputConnection(ImeEditText editText, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.editText = editText;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            editText.deleteLastChar();
            return true;
        }
        return super.sendKeyEvent(event);
    }
}
