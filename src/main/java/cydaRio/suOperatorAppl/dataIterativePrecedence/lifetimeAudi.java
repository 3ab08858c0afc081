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

    /** Engine entry: makes edit box {@code id} at its rect with its settings (on the UI thread). */
    static void addEditBox(final int id, final int x, final int y, final int width, final int height,
                           final float textSizeDp, final int maxLength, final int inputMode, final int imeAction) {
        hostView.post(new Runnable() {
            @Override
            public void run() {
                FormEditText box = keyboardHelper.addEditBox(id);
                box.setTextSizeDp(textSizeDp);
                box.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
                box.setLayoutRect(x, y, width, height);
                box.setMaxLength(maxLength);
                box.setInputMode(inputMode);
                box.setImeActionByIndex(imeAction);
            }
        });
    }

    /** Engine entry: removes the box; a box being edited first hands its text to the engine. */
    static void removeEditBox(int id) {
        hostView.post(new RemoveFieldTask(id));
    }

    static void setEditBoxHint(int id, String hint) {
        hostView.post(new SetHintTask(id, hint));
    }

    /** Engine entry: password, no suggestions or capitals (FormEditText.setInputVariation). */
    static void setEditBoxInputVariation(int id, int variation) {
        hostView.post(new SetOpaqueTask(id, variation));
    }

    static void setEditBoxBackgroundColor(int id, int alpha, int red, int green, int blue) {
        hostView.post(new FormColorTask(id, alpha, red, green, blue));
    }

    static void setEditBoxTextColor(int id, int alpha, int red, int green, int blue) {
        hostView.post(new ViewColorTask(id, alpha, red, green, blue));
    }

    static void setEditBoxHintColor(int id, int alpha, int red, int green, int blue) {
        hostView.post(new HintColorRunnable(id, alpha, red, green, blue));
    }

    static native void editBegan(int id);

    static native void editEnded(int id, String text, int state);
}
