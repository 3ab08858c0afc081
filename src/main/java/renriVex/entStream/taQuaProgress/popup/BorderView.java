/*
 * Draws a square frame over the view: it fills the four areas outside a centred square with a
 * translucent colour, then strokes the square's outline in the border colour. The square's side is
 * the view width minus the horizontal inset on both sides, and the square is centred vertically.
 * The side and vertical offset are recomputed from the current view size on every draw.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class BorderView extends View{

    private int offsetX;
    private int sideLength;
    private int offsetY;
    /**
     * When the decoded string does not parse as a colour, the border falls back to white.
     */
    private int borderColor = parseColor(StringDecoder.decode((byte)91, new byte[]{}, new byte[]{} ), Color.WHITE);
    private int strokeWidth = 1;
    private Paint paint;

    // a colour string that does not parse (e.g. empty) gives the fallback
    static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * Only the horizontal inset is stored here; the vertical offset is derived from it in onDraw,
     * so the new value shows at the next draw.
     */
    public void setBorderWidth(int value) {
        offsetX = value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: width 400 and inset 40 give a side of 320; with height 600 the vertical offset
        // is (600 - 320) / 2 = 140.
        sideLength = getWidth() - (2 * offsetX);
        offsetY = (getHeight() - sideLength) / 2;


        // If the decoded string does not parse, the fill uses 0x80000000, which is black at half
        // opacity.
        paint.setColor( parseColor( StringDecoder.decode( (byte)91, new byte[]{}, new byte[]{} ), 0x80000000 ) );
        paint.setStyle(Paint.Style.FILL);

        // Left outer
        canvas.drawRect(0, 0, offsetX, getHeight(), paint);
        // Right outer
        canvas.drawRect(getWidth() - offsetX, 0, getWidth(), getHeight(), paint);
        // Top outer
        canvas.drawRect(offsetX, 0, getWidth() - offsetX, offsetY, paint);
        // Bottom outer
        canvas.drawRect(offsetX, getHeight() - offsetY, getWidth() - offsetX, getHeight(), paint);

        // One Paint serves both passes, so colour, width and style must be reset here before the
        // outline is stroked.
        paint.setColor(borderColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(offsetX, offsetY, getWidth() - offsetX, getHeight() - offsetY, paint);
    }



    public BorderView(Context context) {
        this(context, null);
    }

    public BorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        // The 1 dp stroke is converted to pixels once, here, using the display density; onDraw
        // relies on this constructor having created the paint.
        strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);

    }
}
