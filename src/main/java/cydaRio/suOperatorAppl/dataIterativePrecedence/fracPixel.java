/*
 * Builds and runs an on-screen text-entry overlay: an ImeEditText, with an action button in a
 * container at its right edge, inside a new RelativeLayout added to the given root. Each
 * constructor call stores the object in the static instance. The static entry points use that
 * instance to reach the latest overlay and post work to its activity's UI thread. updateDisplay
 * shows the field, sizes the button from the field's padding, shows the button only when text is
 * non-empty, re-enables the activity's input view and raises the soft keyboard. hideIfVisible
 * reverses this and submits the field's text, which disables the input view again and posts a
 * FlashRunnable.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class fracPixel {
    /**
     * Latest constructed overlay, replaced by each new construction and null until the first one.
     */
    static fracPixel instance = null;
    /**
     * Fill for the button when not pressed; pressedColor below fills it while pressed.
     */
    private static final int normalColor = parseColor(StringDecoder.decodeSeedFirst((byte) 69, new byte[]{}, new byte[]{}), 0xFF3A7BD5);
    private static final int pressedColor = parseColor(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 69), 0xFF1F4E8C);
    private RelativeLayout.LayoutParams buttonParams;
    ImeEditText inputField = null;
    private performanceModem activity;
    private Button actionButton = null;
    /**
     * containerId and inputId are set as view ids, and each view's layout rules point at the
     * other's id, so the two must differ.
     */
    private int containerId = 2;
    /**
     * Label for the action button; null or empty hides the button container in updateDisplay.
     */
    private String text = null;
    private RelativeLayout buttonContainer;
    private int inputId = 1;
    /**
     * Holds the fourth flag last passed to updateDisplay; true until then.
     */
    boolean enabled = true;

    public fracPixel(performanceModem hostActivity, RelativeLayout root) {
        this.buttonContainer = null;
        instance = this;
        this.activity = hostActivity;
        buildLayout(hostActivity, root);
    }

    // a colour string that does not parse (e.g. empty) gives the fallback
    static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private void busiDereference() {
        // Shows the soft keyboard for inputField with flag 1 (SHOW_IMPLICIT), and does nothing if
        // the service lookup returns null.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 69));
        if (imm != null) imm.showSoftInput(inputField, 1);
    }

    private void constScope() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 69));
        // The keyboard is hidden through the field's window token; the text is submitted next even
        // when no InputMethodManager was found.
        if (imm != null) imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        submitText(inputField.getText().toString());
    }

    public static void dismissCurrent() {
        // Acts on the latest instance, not necessarily on the object this was reached through, and
        // needs one to have been constructed.
        instance.hideIfVisible();
    }

    private void buildButton(performanceModem hostActivity, RelativeLayout layout) {
        actionButton = new Button(hostActivity);
        // Kept as a field because updateDisplay changes these margins later.
        buttonParams = new RelativeLayout.LayoutParams(-2, -2);
        actionButton.setTextColor(-1);
        actionButton.setBackground(createButtonBackground());
        buttonContainer = new RelativeLayout(progDele.getAppContext());
        // Starts INVISIBLE (4), so it keeps its layout space while hidden.
        buttonContainer.setVisibility(4);
        buttonContainer.setBackgroundColor(-1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 11 is ALIGN_PARENT_RIGHT; rules 8 and 6 are ALIGN_BOTTOM and ALIGN_TOP against
        // inputId, so the container sits at the right edge with the field's height.
        layoutParams.addRule(11);
        layoutParams.addRule(8, inputId);
        layoutParams.addRule(6, inputId);
        buttonContainer.addView(actionButton, buttonParams);
        buttonContainer.setId(containerId);
        layout.addView(buttonContainer, layoutParams);
        actionButton.setOnClickListener(new ClickSubmitListener(this));
    }

    private void buildLayout(performanceModem hostActivity, RelativeLayout relativeLayout) {
        RelativeLayout relativeLayout2 = new RelativeLayout(hostActivity);
        // The field is added first, but its LEFT_OF rule names containerId, which buildButton
        // assigns afterwards; RelativeLayout resolves these anchors among its children when it
        // lays them out.
        buildInputField(hostActivity, relativeLayout2);
        buildButton(hostActivity, relativeLayout2);
        // The inner layout fills the root's width (-1) and wraps its height (-2).
        relativeLayout.addView(relativeLayout2, new RelativeLayout.LayoutParams(-1, -2));
    }

    private static void oveGuardExpression() {
        fracPixel pixel = instance;
        if (pixel != null) {
            // Does nothing when no instance exists; otherwise it runs a FlushRunnable on that
            // activity's UI thread.
            pixel.activity.runOnUiThread(new FlushRunnable());
        }
    }

    private void buildInputField(performanceModem hostActivity, RelativeLayout relativeLayout) {
        inputField = new ImeEditText(hostActivity, this);
        // Also starts INVISIBLE; hideIfVisible acts only once the field is VISIBLE (0).
        inputField.setVisibility(4);
        inputField.setBackgroundColor(-1);
        inputField.setId(inputId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 0 is LEFT_OF, so the full-width field stops at the button container's left edge.
        layoutParams.addRule(0, containerId);
        relativeLayout.addView(inputField, layoutParams);
    }

    private static void seFlasControl(String str, int i, boolean z, boolean z2, String str2, String charSequence) {
        fracPixel pixel = instance;
        if (pixel != null) {
            // All six arguments go unchanged to an UpdateDisplayTask, which runs on the UI thread
            // only if an instance exists.
            pixel.activity.runOnUiThread(new UpdateDisplayTask(str, i, z, z2, str2, charSequence));
        }
    }

    private Drawable createButtonBackground() {
        float f = 7;
        // Eight values give an x and a y radius of 7 pixels for each of the four corners, with no
        // inner cut-out.
        RoundRectShape roundRectShape = new RoundRectShape(new float[]{f, f, f, f, f, f, f, f}, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(roundRectShape);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setColor(normalColor);
        ShapeDrawable shapeDrawable2 = new ShapeDrawable();
        shapeDrawable2.setShape(roundRectShape);
        shapeDrawable2.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable2.getPaint().setColor(pressedColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // 16842919 is android.R.attr.state_pressed. It must be added before the empty default,
        // because StateListDrawable takes the first match and an empty state set matches every
        // state.
        stateListDrawable.addState(new int[]{16842919}, shapeDrawable2);
        stateListDrawable.addState(new int[0], shapeDrawable);
        return stateListDrawable;
    }

    private void submitText(String str) {
        activity.getInputView().requestFocus();
        // Input goes back to the activity's input view and is disabled there before the text is
        // handed on through the posted FlashRunnable.
        activity.getInputView().setInputEnabled(false);
        activity.post(new FlashRunnable(this, str));
    }

    final void updateDisplay(String str, int i, boolean z, boolean z2, String str2, String charSequence) {
        enabled = z2;
        inputField.show(str, i, z, z2, str2, charSequence);
        int paddingBottom = inputField.getPaddingBottom();
        int paddingTop = inputField.getPaddingTop();
        // Left, top and right all become the current top padding, and the bottom is kept. With top
        // 12 and bottom 20 the padding is 12, 12, 12, 20.
        inputField.setPadding(paddingTop, paddingTop, paddingTop, paddingBottom);
        actionButton.setText(text);
        if (TextUtils.isEmpty(text)) {
            actionButton.setPadding(0, 0, 0, 0);
            buttonParams.setMargins(0, 0, 0, 0);
            buttonContainer.setVisibility(4);
        } else {
            // Half of the field's bottom padding, 10 in that example, becomes the button's
            // vertical padding and top margin, with a right margin of 2.
            int paddingBottom2 = inputField.getPaddingBottom() / 2;
            actionButton.setPadding(paddingTop, paddingBottom2, paddingTop, paddingBottom2);
            buttonParams.setMargins(0, paddingBottom2, 2, 0);
            buttonContainer.setVisibility(0);
        }
        // The input view is re-enabled only after the overlay is laid out; the soft keyboard is
        // raised last.
        activity.getInputView().setInputEnabled(true);
        busiDereference();
    }

    final void postText(String str) {
        activity.post(new CursorTask(this, str));
    }

    public ImeEditText getInputField() {
        return this.inputField;
    }

    public void hideIfVisible() {
        View view;
        fracPixel pixel = instance;
        // Nothing happens unless the shared instance exists and its field is currently VISIBLE
        // (0).
        if (pixel != null && (view = pixel.inputField) != null && view.getVisibility() == 0) {
            inputField.hide();
            buttonContainer.setVisibility(4);
            // Hiding always submits whatever text the field holds at that moment.
            constScope();
            activity.getInputView().requestFocus();
            activity.getInputView().setInputEnabled(false);
        }
    }

    public void postSuggestion(String str) {
        activity.post(new SuggestionRunnable(this, str));
    }

    public String getText() {
        return this.text;
    }

    public void setText(String str) {
        this.text = str;
    }

    static native void cursorExplicit(String str);

    static native void flashPr(String str);

    static native void ovRecoGlo(String str);
}
