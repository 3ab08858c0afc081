/*
 * Base for ad view holders: it stores the context, badge size, label, click listener and a list of
 * views for subclasses, and offers helpers to pulse a view, build a top-end corner icon and pick a
 * delay value. computeDelay measures elapsed time against a static start time written by
 * setStartTime, so that timing is shared by every instance, and setStartTime must run first for
 * the shorter window to apply.
 */
package app.ads.max;

import codec.StringDecoder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DeviceInfo;
import renriVex.mouRobuEsc.kliuvcx.logging.DisplayUtil;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.common.util.LayoutIds;

public class NativeAdViewBase {
    protected int badgeSize;
    protected String label;
    public static final float defaultScale = 25f;
    private final String logTag = StringDecoder.decodeKeyFirst((byte) 56,
            new byte[]{},
            new byte[]{});
    View firstView;
    View secondView;
    /**
     * getViews returns this same list, so callers that add to it change this object's state; it
     * starts empty.
     */
    List<View> views = new ArrayList<>();
    Context context;
    protected View.OnClickListener clickListener;

    public NativeAdViewBase(Context context, int badgeSize) {
        this.context = context;
        this.badgeSize = badgeSize;
    }

    public List<View> getViews() {
        return views;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Scales from normal size up to the configured factor around the view's center, 500 ms per
     * leg, reversing forever; fillAfter keeps the last frame applied if the animation ends.
     */
    protected void pulse(View view) {
        float scale = RemoteConfig.getFloatDefault1_3();
        Animation anim = new ScaleAnimation(
                1f, scale,
                1f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setDuration(500);
        anim.setFillAfter(true);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

        view.startAnimation(anim);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Static, so one value is shared by all instances; it is 0 until set, which makes diff in
     * computeDelay about the full epoch time, so the default value is returned.
     */
    private static long startTime;

    public void setStartTime(long time) {
        DebugLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + time);
        startTime = time;
    }

    public long getStartTime() {
        return startTime;
    }

    protected boolean isAvailable() {
        return DeviceInfo.isPackageMarkerValid2(context);
    }

    // Returns the alternate value while less than a random number of seconds has passed since the start time.
    public double computeDelay() {
        double delay = RemoteConfig.getDoubleDefault2_5B();
        if (RemoteConfig.getFlag11()) {
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - startTime;
            DebugLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + currentTime
                    + StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + startTime);
            float range1 = RemoteConfig.getFloatDefault100_0();
            float range2 = RemoteConfig.getFloatLimit();
            // nextInt needs a bound of at least 1, so a span under one second is widened; for
            // example, range1 = 10 and range2 = 10.4 give range2 = 11.
            if (range2 - range1 < 1) {
                DebugLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + range2
                        + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + range1
                        + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + (range1 + 1));
                range2 = range1 + 1;
            }
            // The float sum is truncated to whole seconds: with range1 = 10.6 and a span of 3,
            // nextInt(3) = 2 gives (long) 12.6 = 12, so adjustedDiff = 12000 ms.
            long adjustedDiff = ((long) (range1 + new Random().nextInt((int) (range2 - range1)))) * 1000;
            DebugLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + diff
                    + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + adjustedDiff);

            // A start time in the future makes diff negative, which also takes this branch.
            if (diff < adjustedDiff) {
                DebugLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                delay = RemoteConfig.getDoubleDefault2_5();
            }
        }
        return delay;
    }

    public String getLabel() {
        return label;
    }

    protected ImageView createIcon(Context context, int sizeDp) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(LayoutIds.cornerIcon);
        // A 2 dp padding is converted to pixels for the current display and used on all four
        // sides.
        int padding = DisplayUtil.dpToPx(context, 2f);
        icon.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(sizeDp, sizeDp);
        lp.gravity = Gravity.TOP | Gravity.END;
        icon.setLayoutParams(lp);
        return icon;
    }

    /**
     * Does nothing in this class; subclasses must override it to give it any behavior.
     */
    public void reset() {
    }
}
