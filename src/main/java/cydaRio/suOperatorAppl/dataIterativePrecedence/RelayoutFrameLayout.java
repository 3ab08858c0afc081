/*
 * FrameLayout that, after each normal layout pass while setNeedsRelayout(true) is in effect, posts
 * a LayoutRunnable for itself 41 milliseconds later. Nothing here clears the flag, so every layout
 * pass made while it is set posts one more runnable.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RelayoutFrameLayout extends FrameLayout {

    private boolean needsRelayout = false;

    public RelayoutFrameLayout(Context context) {
        super(context);
    }

    public RelayoutFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedsRelayout(boolean needsRelayout) {
        this.needsRelayout = needsRelayout;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // when requested, run the follow-up task shortly after this layout pass
        if (needsRelayout) {
            // new Handler() binds to the calling thread's Looper, which is the UI thread during
            // onLayout.
            new Handler().postDelayed(new LayoutRunnable(this), 41);
        }

    }


}
