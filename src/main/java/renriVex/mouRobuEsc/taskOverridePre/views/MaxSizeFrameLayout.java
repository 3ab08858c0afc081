/*
 * A FrameLayout that caps its measured width and height at maxWidth and maxHeight. Only the
 * two-argument constructor reads these limits from XML attributes; the other constructors leave
 * both at 0, which means no cap. onMeasure lowers each spec's size to its cap while keeping the
 * original mode, then lets FrameLayout measure with the adjusted specs.
 */
package renriVex.mouRobuEsc.taskOverridePre.views;

import res.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MaxSizeFrameLayout extends FrameLayout {
    private int maxWidth;
    private int maxHeight;
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.styleable.MaxSizeFrameLayout);
        // Missing attributes default to 0, which disables that dimension's cap.
        maxWidth  = ta.getDimensionPixelOffset(ResourceIds.styleable.maxWidth, 0);
        maxHeight = ta.getDimensionPixelOffset(
                ResourceIds.styleable.maxHeight, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int wMode  = View.MeasureSpec.getMode(widthMeasureSpec);
        int mHeight= View.MeasureSpec.getSize(heightMeasureSpec);
        int hMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Caps only when a positive limit is set and the parent offers more. For example, a 500px
        // spec with maxWidth 300 becomes a 300px spec with the same mode.
        if(mWidth>maxWidth && maxWidth>0){
            mWidth  = maxWidth;
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(mWidth,wMode);
            // These setMeasuredDimension calls pass encoded specs; the super.onMeasure call below
            // sets the final measured size in any case.
            setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);
        }

        if(mHeight>maxHeight && maxHeight>0){
            mHeight = maxHeight;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mHeight,hMode);
            setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
