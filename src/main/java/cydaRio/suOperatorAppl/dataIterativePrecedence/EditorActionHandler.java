package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
    final InputController outer;
    final FilterEditText owner;


    EditorActionHandler(InputController controller, FilterEditText view) {
        outer = controller;
        owner = view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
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
