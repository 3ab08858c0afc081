/*
 * EditText whose keyboard type, alignment, size and position are set through small integer codes.
 * The input type is always rebuilt as baseInputType OR inputVariation, so setInputMode and
 * setInputVariation keep each other's bits, though setInputMode replaces the bit set by
 * setMultiLine. Alignment methods change only the horizontal or vertical gravity bits, and
 * setVerticalAlign, also called by setInputMode, turns the stored dp text size into padding, so
 * setTextSizeDp should come first. Keyboard input is routed through one reused
 * DeleteKeyConnection, and the back key returns focus to the activity's main view.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

public class FormEditText extends EditText {
    /**
     * Horizontal codes for setHorizontalAlign; ALIGN_DEFAULT and any unlisted value are treated as
     * left.
     */
    public final static int ALIGN_LEFT = 0;
    public final static int ALIGN_CENTER = 1;
    private final static int ALIGN_RIGHT = 2;
    public final static int ALIGN_DEFAULT = 3;
    /**
     * Vertical codes for setVerticalAlign are 0 top, 1 middle and 2 bottom; ALIGN_START and
     * ALIGN_CENTER_VERTICAL repeat 0 and 1.
     */
    private final static int ALIGN_TOP = 0;
    private final static int ALIGN_MIDDLE = 1;
    private final static int ALIGN_START = 0;
    private final static int ALIGN_BOTTOM = 2;
    private static final int ALIGN_CENTER_VERTICAL = 1;
    /**
     * Codes for setInputMode; as final fields with constant initialisers they are constant
     * expressions, which lets them serve as case labels.
     */
    private final int modeMultiLine = 0;
    private final int modeEmail = 1;
    private final int modeNumber = 2;
    private final int modePhone = 3;
    private final int modeUri = 4;
    private final int modeDecimal = 5;
    private final int modeText = 6;
    private final int imeMode0 = 0;
    private final int imeMode1 = 1;
    private final int imeMode2 = 2;
    private final int imeMode3 = 3;
    private final int imeMode4 = 4;
    private final int imeMode5 = 5;
    private final int flagMode0 = 0;
    private final int flagMode1 = 1;
    private final int flagMode2 = 2;
    private final int flagMode3 = 3;
    private final int flagMode4 = 4;
    private final int flagMode5 = 5;
    private int maxLength;
    /**
     * Flag bits chosen by setInputVariation, 0 until it is called.
     */
    private int inputVariation;
    /**
     * Bits chosen by setInputMode, with the multi-line bit toggled by setMultiLine; 0 until either
     * runs.
     */
    private int baseInputType;
    // text size in dp, used to derive the padding
    private float textSize;
    /**
     * One wrapper for the box's whole lifetime; its target is swapped whenever a new input
     * connection is created.
     */
    private DeleteKeyConnection deleteConnection = null;
    private Boolean flagEnabled = false;
    int lastState = 0;

    public FormEditText(Context context) {
        super(context);
        deleteConnection = new DeleteKeyConnection(this, null, true);
    }

    public Boolean getFlagEnabled() {
        return flagEnabled;
    }

    /**
     * Maps codes 0 to 5 to six fixed imeOptions values; any other code gets the same value as code
     * 0.
     */
    public void setImeActionByIndex(int code) {
        switch (code) {
            case 0:
                this.setImeOptions(268435457);
                break;
            case 1:
                this.setImeOptions(268435462);
                break;
            case 2:
                this.setImeOptions(268435460);
                break;
            case 3:
                this.setImeOptions(268435459);
                break;
            case 4:
                this.setImeOptions(268435458);
                break;
            case 5:
                this.setImeOptions(268435461);
                break;
            default:
                this.setImeOptions(268435457);
        }
    }

    public float getTextSizeDp() {
        return this.textSize;
    }

    /**
     * Only the multi-line bit changes, and inputVariation is OR'd back in so its flags survive; a
     * later setInputMode overwrites this bit.
     */
    public void setMultiLine(boolean multiLine) {
        if (multiLine) {
            this.baseInputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        } else {
            this.baseInputType &= ~InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        this.setInputType(this.baseInputType | this.inputVariation);
    }


    /**
     * Alignment is reset to left and middle first, and multi-line mode then overrides to top. An
     * unknown mode keeps the previous baseInputType but still reapplies alignment and input type.
     */
    public void setInputMode(int mode) {
        setHorizontalAlign(ALIGN_LEFT);

        setVerticalAlign(ALIGN_MIDDLE);

        switch (mode) {
            case modeEmail:
                this.baseInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case modeMultiLine:
                this.setVerticalAlign(ALIGN_TOP);
                this.baseInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            case modeNumber:
                this.baseInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            case modePhone:
                this.baseInputType = InputType.TYPE_CLASS_PHONE;
                break;
            case modeUri:
                this.baseInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case modeDecimal:
                this.baseInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case modeText:
                this.baseInputType = InputType.TYPE_CLASS_TEXT;
                break;
        }
        this.setInputType(this.baseInputType | this.inputVariation);
    }

    /**
     * Each case clears the opposing horizontal bits before setting its own, keeping vertical
     * gravity: from LEFT|TOP (0x33), ALIGN_RIGHT gives 0x33 & ~0x03 = 0x30, then | 0x05 = 0x35,
     * which is RIGHT|TOP.
     */
    public void setHorizontalAlign(int align) {
        int gravity = this.getGravity();
        switch (align) {
            case ALIGN_LEFT:
                gravity = ((gravity & ~Gravity.RIGHT) | Gravity.LEFT);
                break;
            case ALIGN_CENTER:
                gravity = ((gravity & ~(Gravity.LEFT | Gravity.RIGHT)) | Gravity.CENTER_HORIZONTAL);
                break;
            case ALIGN_RIGHT:
                gravity = ((gravity & ~Gravity.LEFT) | Gravity.RIGHT);
                break;
            default:
                gravity = ((gravity & ~Gravity.RIGHT) | Gravity.LEFT);
                break;
        }
        this.setGravity(gravity);
    }

    /**
     * Only stores the value; it becomes padding the next time setVerticalAlign or setInputMode
     * runs.
     */
    public void setTextSizeDp(float dp) {
        this.textSize = dp;
    }

    /**
     * The framework connection becomes the wrapper's target and the wrapper is returned, so the
     * keyboard talks to deleteConnection; each new call retargets that same wrapper.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        deleteConnection.setTarget(connection);
        return deleteConnection;
    }

    /**
     * Back returns true, so it is consumed here and not passed to super; the context must be a
     * performanceModem or the cast throws ClassCastException.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // hand focus back to the activity's main view instead of leaving
                ((performanceModem) this.getContext()).getMainView().requestFocus();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    /** Background colour of the box, from the engine's ARGB values. */
    public void prRvalueAss(int alpha, int red, int green, int blue) {
        setBackgroundColor(Color.argb(alpha, red, green, blue));
    }

    public void setFlagEnabled(Boolean enabled) {
        this.flagEnabled = enabled;
    }

    public void setVerticalAlign(int align) {
        int gravity = this.getGravity();
        // If dpToPx returns 48, top alignment pads 48 left and 48*3/4 = 36 top, and middle pads 48
        // left and 24 bottom, using integer division. Bottom keeps the current padding, and
        // unknown codes act as middle.
        int padding = lifetimeAudi.dpToPx(this.textSize);
        switch (align) {
            case ALIGN_TOP:
                this.setPadding(padding,
                        padding * 3 / 4, 0, 0);
                gravity = ((gravity & ~Gravity.BOTTOM) | Gravity.TOP);
                break;

            case ALIGN_MIDDLE:
                this.setPadding(padding,
                        0, 0, padding / 2);
                gravity = ((gravity & ~(Gravity.TOP | Gravity.BOTTOM)) | Gravity.CENTER_VERTICAL);
                break;

            case ALIGN_BOTTOM:
                gravity = ((gravity & ~Gravity.TOP) | Gravity.BOTTOM);
                break;
            default:
                this.setPadding(padding,
                        0, 0, padding / 2);
                gravity = ((gravity & ~(Gravity.TOP | Gravity.BOTTOM)) | Gravity.CENTER_VERTICAL);
                break;
        }
        this.setGravity(gravity);
    }

    /**
     * Top-left gravity makes x and y offsets from the parent's top-left corner; the WRAP_CONTENT
     * sizes given to the constructor are overwritten at once by width and height.
     */
    public void setLayoutRect(int x, int y, int width, int height) {
        FrameLayout.LayoutParams cwrParam = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cwrParam.leftMargin = x;
        cwrParam.topMargin = y;
        cwrParam.width = width;
        cwrParam.height = height;
        cwrParam.gravity = Gravity.TOP | Gravity.LEFT;
        this.setLayoutParams(cwrParam);


    }

    /**
     * setFilters replaces every existing filter, so exactly one length limit remains.
     */
    public void setMaxLength(int max) {
        this.maxLength = max;
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
    }

    /**
     * Only code 0 also changes the typeface and masks input with a password transformation, and a
     * later code undoes neither. Unknown codes keep the previous variation but still reapply the
     * type; text mode with code 1 gives TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_NO_SUGGESTIONS.
     */
    public void setInputVariation(int variation) {
        switch (variation) {
            case 0:
                this.inputVariation = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                this.setTypeface(Typeface.DEFAULT);
                this.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case 1:
                this.inputVariation = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            case 2:
                this.inputVariation = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            case 3:
                this.inputVariation = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
            case 4:
                this.inputVariation = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;
            case 5:
                this.inputVariation = InputType.TYPE_CLASS_TEXT;
                break;
            default:
                break;
        }
        this.setInputType(this.inputVariation | this.baseInputType);
    }


    /**
     * Trims one character and moves the cursor to the end: "abc" becomes "ab" with the cursor at
     * 2, a single character becomes empty, and empty text is left alone.
     */
    public void deleteLastChar() {
        String initial = getText().toString();
        String str = "";
        if (initial.length() > 0) {
            if (initial.length() > 1) {
                str = initial.substring(0, this.length() - 1);
            }
            this.setText(str);
            this.setSelection(str.length());
        }
    }

}
