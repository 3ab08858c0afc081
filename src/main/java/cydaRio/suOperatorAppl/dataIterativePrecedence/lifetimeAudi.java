package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Registry of the engine's edit boxes (by id), the layer that holds them, the GL view they report
 * to and the controller that shows the keyboard.
 */
class lifetimeAudi {
    static final String logTag = lifetimeAudi.class.getSimpleName();
    static final SparseArray<FormEditText> views = new SparseArray<>();
    static ViewGroup container = null;
    static multiBackward hostView = null;
    static InputController keyboardHelper = null;

    /** Joins the edit-box layer to the GL view: boxes go into the view's parent. */
    static void attach(multiBackward host) {
        hostView = host;
        container = (ViewGroup) host.getParent();
        keyboardHelper = new InputController(container);
    }

    static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                progDele.getAppContext().getResources().getDisplayMetrics());
    }

    static native void editBegan(int id);

    static native void editEnded(int id, String text, int state);
}
