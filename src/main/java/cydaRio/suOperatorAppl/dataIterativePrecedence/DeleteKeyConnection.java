/*
 * Wraps the input connection of a FormEditText so that it handles the delete key and the digit
 * keys itself. Every key event is still passed on to the wrapped connection afterwards.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class DeleteKeyConnection extends InputConnectionWrapper {
    final FormEditText editText;


    /**
     * z is InputConnectionWrapper's mutable flag and is passed straight through to it.
     */
    public DeleteKeyConnection(FormEditText filterEditText, InputConnection inputConnection, boolean z) {
        super(inputConnection, z);
        editText = filterEditText;
    }

    @Override
    public boolean commitText(CharSequence charSequence, int i) {
        return super.commitText(charSequence, i);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        // 67 is KeyEvent.KEYCODE_DEL and action 0 is ACTION_DOWN, so each press deletes one
        // character as the key goes down.
        if (keyEvent.getKeyCode() == 67 && keyEvent.getAction() == 0) {
            editText.deleteLastChar();
        } else if (keyEvent.getAction() == 1 && keyEvent.getKeyCode() >= 7 && keyEvent.getKeyCode() <= 16) {
            // Digit keys: insert the digit in place of the current selection
            try {
                int selectionStart = editText.getSelectionStart();
                FormEditText filterEditText = editText;
                // Keycodes 7 to 16 are KEYCODE_0 to KEYCODE_9, so keyCode minus 7 is the digit.
                // For text "1234", a selection from 1 to 3 and key code 16, the new text is "1" +
                // "9" + "4" = "194".
                filterEditText.setText(filterEditText.getText().toString().substring(0, editText.getSelectionStart()) + (keyEvent.getKeyCode() - 7) + editText.getText().toString().substring(editText.getSelectionEnd(), editText.getText().length()));
                int i = selectionStart + 1;
                // This goes to the wrapped connection and puts the cursor just after the new
                // digit, at 2 in that example.
                setSelection(i, i);
            } catch (Exception ignored) {
            }
        }
        return super.sendKeyEvent(keyEvent);
    }
}
