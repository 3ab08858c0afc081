/*
 * Text field that show sets up and reveals: it applies a length filter, the initial text, the
 * cursor position, the IME action and the input type, then attaches the editor-action handler and
 * the text watcher. hide makes the host's input field invisible and detaches both again, so calls
 * should alternate, since each show adds the watcher once more. The field draws its own underline
 * in place of a background and wraps the framework input connection in one reused
 * DigitInputConnection. setKeyboardTop moves the field so its bottom edge meets a given y. Mode
 * strings are compared with decoded constants, and a string that matches none is only logged.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ImeEditText extends EditText {
    /**
     * Written by show and passed on to applyInputType; it only matters for the first input-type
     * branch.
     */
    boolean multiLine = false;

    private final String TAG = ImeEditText.class
            .getSimpleName();

    private performanceModem context = null;

    fracPixel host = null;

    private TextWatcher textWatcher = null;

    /**
     * The underline colour comes from fracPixel.parseColor on a decoded string, with Color.DKGRAY
     * passed as its second argument.
     */
    private int underlineColor = fracPixel.parseColor(StringDecoder.decodeFirst((byte) 0x79,
            new byte[]{}, new byte[]{}), Color.DKGRAY);

    /**
     * Used as the paint's stroke width and also as the upward offset of the underline in onDraw.
     */
    private float strokeWidth = 2f;

    boolean enabled = false;

    private int keyboardTop = 0;

    // our own Input Connection.
    private DigitInputConnection inputConnection = new DigitInputConnection(this, null, true);

    private Paint underlinePaint;

    /**
     * Display height in pixels, or 0 when no WindowManager or display is available.
     */
    int screenHeight;

    public ImeEditText(performanceModem context, final fracPixel host) {
        super(context);

        this.context = context;
        this.host = host;
        // Removes the default background so the only decoration is the underline drawn in onDraw.
        setBackground(null);

        setTextColor(Color.BLACK);

        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decodeMiddle(new byte[]{},
                (byte) 0x79, new byte[]{}));
        Display display = wm != null ? wm.getDefaultDisplay() : null;

        screenHeight = display != null ? display.getHeight() : 0;

        underlinePaint = new Paint();
        underlinePaint.setStrokeWidth(strokeWidth);
        underlinePaint.setStyle(Paint.Style.FILL);
        underlinePaint.setColor(underlineColor);

        // Built once and kept, so detachListeners removes the same instance that attachListeners
        // added.
        textWatcher = new InputTextWatcher(this);

        // Registered once at construction; nothing in this class removes it.
        registerLayoutListener();
    }

    private void registerLayoutListener() {
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    /**
     * Checks the branches in order and the first match wins. A string that matches none is logged
     * and leaves the current input type unchanged. A null inputType throws at the first
     * contentEquals.
     */
    private void applyInputType(String inputType, boolean multiLine) {
        if (inputType.contentEquals(StringDecoder.decodeFirst((byte) 0x79, new byte[]{},
                new byte[]{}))) {
            if (multiLine) {
                setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT);

            }
        } else if (inputType.contentEquals(StringDecoder.decodeLast(new byte[]{},
                new byte[]{}, (byte) 0x79))) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (inputType.contentEquals(StringDecoder.decodeMiddle(new byte[]{},
                (byte) 0x79, new byte[]{}))) {
            setInputType(InputType.TYPE_CLASS_NUMBER
                    | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if (inputType.contentEquals(StringDecoder.decodeFirst((byte) 0x79,
                new byte[]{}, new byte[]{}))) {
            setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType.contentEquals(StringDecoder.decodeLast(new byte[]{},
                new byte[]{}, (byte) 0x79))) {
            setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            DebugLogger.debug(TAG,
                    StringDecoder.decodeFirst((byte) 0x79,
                            new byte[]{}, new byte[]{}) + inputType);
        }
    }

    private void attachListeners() {
        setOnEditorActionListener(new EditorActionHandler(this));

        // TextView has no removeOnEditorActionListener
        addTextChangedListener(textWatcher);
    }

    /**
     * Every matched action also sets IME_FLAG_NO_EXTRACT_UI, which keeps the full-screen extract
     * editor from covering the field in landscape. A matching decoded label is pushed to the host.
     */
    private void applyImeAction(String imeAction) {
        host.getText();
        String text;

        if (imeAction.contentEquals(StringDecoder.decodeLast(new byte[]{},
                new byte[]{}, (byte) 0x79))) {
            setImeOptions(EditorInfo.IME_ACTION_DONE
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            text = StringDecoder.decodeLast(new byte[]{},
                    new byte[]{}, (byte) 0x79);
        } else if (imeAction.contentEquals(StringDecoder.decodeLast(new byte[]{},
                new byte[]{}, (byte) 0x79))) {
            setImeOptions(EditorInfo.IME_ACTION_NEXT
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            text = StringDecoder.decodeLast(new byte[]{}, new byte[]{},
                    (byte) 0x79);
        } else if (imeAction.contentEquals(StringDecoder.decodeLast(new byte[]{},
                new byte[]{}, (byte) 0x79))) {
            setImeOptions(EditorInfo.IME_ACTION_SEARCH
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            text = StringDecoder.decodeLast(new byte[]{},
                    new byte[]{}, (byte) 0x79);
        } else if (imeAction.contentEquals(StringDecoder.decodeFirst((byte) 0x79,
                new byte[]{}, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_ACTION_GO
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            text = StringDecoder.decodeFirst((byte) 0x79, new byte[]{}, new byte[]{});
        } else if (imeAction.contentEquals(StringDecoder.decodeMiddle(new byte[]{},
                (byte) 0x79, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_ACTION_SEND
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            text = StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x79,
                    new byte[]{});
        } else {
            DebugLogger.debug(
                    TAG,
                    StringDecoder.decodeMiddle(new byte[]{}, (byte) 0x79,
                            new byte[]{}) + imeAction);
            text = null;
        }

        // The host gets null when no action matched.
        host.setText(text);
    }

    /**
     * Passing null is the only way to drop the editor-action listener, which is why it is cleared
     * here rather than removed.
     */
    private void detachListeners() {
        setOnEditorActionListener(null);
        removeTextChangedListener(textWatcher);
    }

    final void setKeyboardTop(int keyboardTop) {
        this.keyboardTop = keyboardTop;

        // The cast needs the host's input field to sit in a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) host.getInputField()
                .getLayoutParams();
        // Places the bottom edge at keyboardTop. For example, keyboardTop 1200 and height 100 give
        // topMargin 1100. Before the first layout, getHeight() is 0, so the top edge lands at
        // keyboardTop.
        lp.topMargin = this.keyboardTop - getHeight();
        setLayoutParams(lp);
        requestLayout();

    }

    public void hide() {
        host.getInputField().setVisibility(View.INVISIBLE);
        detachListeners();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each time the framework asks for a connection, the single wrapper is pointed at a fresh
        // super connection, so state kept in inputConnection outlives one connection.
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnection;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pad = getPaddingBottom();
        // y = height − pad/2 − strokeWidth, using integer halving. For example, height 60 and
        // padding 11 give 60 − 5 − 2 = 53. x runs from scrollX across one width, so the line stays
        // under the visible area when the text scrolls.
        canvas.drawLine(getScrollX(), getHeight() - (pad / 2) - strokeWidth,
                getScrollX() + getWidth(),
                getHeight() - (pad / 2) - strokeWidth,
                underlinePaint); // bottom-left to bottom-right

        // Drawn after the line, so the text paints over the underline.
        super.onDraw(canvas);
    }

    public void show(String initValue, int inputMaxLength, boolean multiLine,
                     boolean popup, String imeOption, String inputType) {
        this.multiLine = multiLine;

        // Replaces any filters already set. The filter must be in place before setText so the
        // initial value is cut to inputMaxLength.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(inputMaxLength);
        setFilters(FilterArray);
        setText(initValue);

        // put the cursor at the end; the length filter may have shortened the text
        if (this.getText().length() >= initValue.length()) {
            setSelection(initValue.length());
        } else {
            // For example, a 12-character initValue with limit 8 leaves 8 characters, and the
            // cursor goes to 8.
            setSelection(this.getText().length());
        }

        applyImeAction(imeOption);
        applyInputType(inputType, this.multiLine);

        setVisibility(View.VISIBLE);
        requestFocus();

        // Attached last, so the setText above does not reach the text watcher or trigger editor
        // actions.
        attachListeners();
    }

    /**
     * Removes the last character and moves the cursor to the end. Empty text is left as is. For
     * example, "abc" becomes "ab".
     */
    public void deleteLastChar() {
        String editText = getText().toString();
        if (editText.length() > 0) {
            if (editText.length() > 1) {
                editText = editText.substring(0, length() - 1);
            } else {
                editText = "";
            }
            setText(editText);
            setSelection(editText.length());
        }
    }
}
