package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Makes the engine's edit boxes in the edit-box layer and shows or hides the keyboard for them.
 */
class InputController {
    final View rootView;

    InputController(View rootView) {
        this.rootView = rootView;
    }

    /** Adds the edit box the engine asks for under its id. */
    FormEditText addEditBox(int id) {
        FormEditText box = new FormEditText(rootView.getContext());
        box.setId(id);
        box.setOnFocusChangeListener(new EditFocusListener(this, box));
        box.setOnEditorActionListener(new EditorActionHandler(this, box));
        lifetimeAudi.views.put(id, box);
        lifetimeAudi.container.addView(box);
        return box;
    }

    void setKeyboardVisible(boolean visible) {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            imm.showSoftInput(rootView.findFocus(), InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }
}
