/*
 * Forwards the whole text after each edit to the host's postSuggestion; the other two callbacks do
 * nothing.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the overlay's text to the engine as it changes.
 */
class InputTextWatcher implements TextWatcher {
    final ImeEditText editText;

    InputTextWatcher(ImeEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The full string goes out on every change: typing "ab" sends "a" and then "ab".
        editText.host.postSuggestion(s.toString());
    }
}
