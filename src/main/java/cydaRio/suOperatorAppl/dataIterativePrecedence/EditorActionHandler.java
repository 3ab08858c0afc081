package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
    final InputController outer;
    final FormEditText owner;
    // the IME overlay's field, when this handler serves the overlay instead of an engine edit box
    final ImeEditText editText;


    EditorActionHandler(InputController controller, FormEditText view) {
        outer = controller;
        owner = view;
        editText = null;
    }

    EditorActionHandler(ImeEditText editText) {
        this.editText = editText;
        outer = null;
        owner = null;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (editText != null) {
            if (!editText.multiLine) {
                // in single-line mode the editor action closes the panel
                editText.host.hideIfVisible();
            }
            return false; // let system do anything else it needs to
        }
        if (i == 5) {
            owner.lastState = 1;
            lifetimeAudi.hideKeyboard(outer.rootView);
            return true;
        }
        if (i == 6 || i == 4 || i == 3 || i == 2) {
            owner.lastState = 3;
            lifetimeAudi.hideKeyboard(outer.rootView);
            return false;
        }
        return false;
    }
}
