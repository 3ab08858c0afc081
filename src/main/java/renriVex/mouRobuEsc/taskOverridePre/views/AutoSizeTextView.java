/*
 * A TextView that shrinks its font once so that the text fits the view's width over its allowed
 * lines. On the first draw with text, it measures the single-line width of the text. If the text
 * is too wide, it scales the size by width×lines / textWidth, with a floor of 11sp, and stores the
 * result. Once scaleFactor is positive, every later draw reapplies the stored size and skips
 * measuring again.
 */
package renriVex.mouRobuEsc.taskOverridePre.views;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import renriVex.mouRobuEsc.kliuvcx.logging.DisplayUtil;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class AutoSizeTextView extends AppCompatTextView {

    private TextPaint paint;
    /**
     * Starts at -1 and stays at or below zero until a shrink happens. A positive value means the
     * size is fixed and further fitting is skipped.
     */
    private float scaleFactor = -1;

    private Float baseTextSize;

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = getPaint();
        // Only this constructor captures the paint and base size up front; the other two leave
        // them null until onDraw fills them in.
        baseTextSize = paint.getTextSize();
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if(scaleFactor >0){
            // Reapplies the stored size before drawing so that other changes to the text size do
            // not persist once fitting is done.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
        }
        super.onDraw(canvas);
        if(scaleFactor >0){
            return;
        }
        if( paint==null || baseTextSize==null ){
            paint = getPaint();
            baseTextSize = paint.getTextSize();
            if( paint==null )
                return;
        }


        //根据视图的宽度调节
        DebugLogger.info(StringDecoder.decodeFirst((byte) -109,new byte[]{},new byte[]{}),StringDecoder.decodeFirst((byte) -109,new byte[]{},new byte[]{})+getText()+StringDecoder.decodeSecond(new byte[]{},(byte) -109,new byte[]{})+getTextSize()+StringDecoder.decodeFirst((byte) -109,new byte[]{},new byte[]{})+toString());
        if(TextUtils.isEmpty(getText()))
            return;
        float desiredWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), paint);

        // getMaxLines() gives -1 or Integer.MAX_VALUE when no line limit is set; both are treated
        // as one line.
        int maxLines = getMaxLines()==-1 || getMaxLines()==Integer.MAX_VALUE ? 1 : getMaxLines();

        //换算到可用宽度下的文本宽度
        DebugLogger.info(StringDecoder.decodeFirst((byte) -109,new byte[]{},new byte[]{}),StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte) -109)+desiredWidth+StringDecoder.decodeSecond(new byte[]{},(byte) -109,new byte[]{})+maxLines+StringDecoder.decodeFirst((byte) -109,new byte[]{},new byte[]{})+getWidth());
        // The 10px margin applies only to this test, not to the ratio. For example, with width
        // 200, 1 line, desired width 400 and size 40px: 400 > 190, so scaleFactor = 0.5 and the
        // size becomes 20px.
        if (desiredWidth > (getWidth()-10) * maxLines) {
            scaleFactor = (getWidth()*maxLines) / desiredWidth;
            baseTextSize = baseTextSize * scaleFactor;
            // Clamps to 11sp converted to pixels, so very long text may still overflow.
            if( baseTextSize < DisplayUtil.spToPx(getContext(),11.0F))
                baseTextSize = (float) DisplayUtil.spToPx(getContext(),11.0F);
        }

        // When no shrink was needed, this reapplies the base size and scaleFactor stays -1, so the
        // measurement repeats on the next draw.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);

    }

}
