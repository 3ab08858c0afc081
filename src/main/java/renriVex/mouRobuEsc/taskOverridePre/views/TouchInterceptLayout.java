/*
 * A FrameLayout that, when interception is enabled, takes every touch that does not land inside a
 * visible target view. This keeps children outside that view from receiving the touch. Every
 * intercept call first records the event's local x and y for getTouchX and getTouchY. The hit test
 * compares the event's raw screen coordinates with the target's on-screen bounds.
 */
package renriVex.mouRobuEsc.taskOverridePre.views;

import codec.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class TouchInterceptLayout extends FrameLayout {
    /**
     * Off by default, in which case touches pass through normally.
     */
    private boolean interceptEnabled;
    /**
     * May be null. A null or non-visible target means every touch is intercepted while
     * interception is enabled.
     */
    private View targetView;
    private static final String logTag = StringDecoder.decodeSecond(new byte[]{},(byte) 58,new byte[]{});

    private float touchX;
    private float touchY;

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public View getTargetView() {
        return targetView;
    }

    public void setTargetView(View targetView){
        this.targetView = targetView;
    }

    public void setInterceptEnabled(boolean isEnabled){
        interceptEnabled = isEnabled;
    }

    public boolean isInterceptEnabled(){
        return interceptEnabled;
    }

    public float getTouchX(){
        return touchX;
    }

    public float getTouchY(){
        return touchY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // These coordinates are relative to this layout, not the screen, and are updated on every
        // intercept call whether or not interception is enabled.
        touchX = ev.getX();
        touchY = ev.getY();
        if(interceptEnabled){
            DebugLogger.info(logTag, StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte) 58));
            if(targetView!=null && targetView.getVisibility()==View.VISIBLE){
                //获取点击位置
                DebugLogger.info(logTag,StringDecoder.decodeSecond(new byte[]{},(byte) 58,new byte[]{})+ev.getX());
                DebugLogger.info(logTag,StringDecoder.decodeFirst((byte) 58,new byte[]{},new byte[]{})+ev.getY());
                //获取目标view位置
                int[] loc = new int[2];
                targetView.getLocationOnScreen(loc); // compared with the touch's screen position
                int realViewX = loc[0];
                int realViewY = loc[1];

                //如果点在目标View之内，则不拦截
                DebugLogger.info(logTag,StringDecoder.decodeSecond(new byte[]{},(byte) 58,new byte[]{})+realViewX);
                DebugLogger.info(logTag,StringDecoder.decodeSecond(new byte[]{},(byte) 58,new byte[]{})+realViewY);

                DebugLogger.info(logTag,StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte) 58)+targetView.getWidth());
                DebugLogger.info(logTag,StringDecoder.decodeFirst((byte) 58,new byte[]{},new byte[]{})+targetView.getHeight());
                // The bounds are strict, so a touch exactly on the target's edge counts as outside
                // and is intercepted. For example, a target at x=100 with width 50 accepts raw x
                // values strictly between 100 and 150.
                if(realViewX<ev.getRawX() && ev.getRawX()<realViewX+targetView.getWidth()
                 &&realViewY<ev.getRawY() && ev.getRawY()<realViewY+targetView.getHeight()){
                    DebugLogger.info(logTag,StringDecoder.decodeThird(new byte[]{},new byte[]{},(byte) 58));
                    // Inside the target, FrameLayout's default decision applies, so the touch
                    // normally reaches the children.
                    return super.onInterceptTouchEvent(ev);
                }
            }
            // Returning true takes over the gesture, sending the rest of the events to this
            // layout's onTouchEvent.
            return true;
        }else{
            return super.onInterceptTouchEvent(ev);
        }

    }


}
