/*
 * Holds the state of one ad slot: a generic payload, a NativeAdViewBase callback, a
 * TouchInterceptLayout target, a container ViewGroup, text fields, flags, and index, count and
 * delay values, all read and written through getters and setters. Only logTargetBounds has logic:
 * it reads the last touch from the target, turns it into an offset and a fraction of the target's
 * size, logs both, and passes the fractions with a formatted index to
 * loSoftwareDerived.syntaxRawImmutability. Setters may be called in any order. getTitle,
 * getDescription and getTag return an empty string in place of null, while getText returns the raw
 * value.
 */
package app.ads.max;

import codec.StringDecoder;

import android.view.ViewGroup;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.views.TouchInterceptLayout;

public class AdHolder<T>{

    private T payload;
    private NativeAdViewBase callback;
    private TouchInterceptLayout target;
    /**
     * Built once when the class loads and used as the tag for both DebugLogger calls in
     * logTargetBounds.
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 53);


    /**
     * Stays -1 until setIndex is called; nothing here checks it against count.
     */
    private int index = -1;
    private int count = 0;
    private String title;
    private String description;
    private String text;
    private String tag;
    /**
     * This one flag backs both setAnimated/isAnimated and setAnimationActive/isAnimationActive, so
     * the two pairs read and write the same value.
     */
    private boolean animated;
    private boolean visible;
    private boolean enabled;
    private ViewGroup container;
    private boolean dismissible;
    /**
     * Stays -1 until setDelay is called, and getDelay returns it unchanged.
     */
    private double delay = -1;

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    /**
     * All four flags are set to false, matching Java's defaults; payload, callback, target and
     * container stay null until their setters run.
     */
    public AdHolder() {
        this.visible = false;
        this.enabled = false;
        this.dismissible = false;
        this.animated = false;
    }

    public TouchInterceptLayout getTarget() {
        return target;
    }

    /**
     * An unset or null tag reads as "", so callers can concatenate or compare it without a null
     * check.
     */
    public String getTag(){return  tag==null?"":tag;}

    public boolean isAnimated() {
        return animated;
    }

    // Logs the touch point relative to the target view and reports it as a fraction of the view's size.
    public void logTargetBounds(int index) {
        // With no target set the method does nothing; the touch point is read from the target
        // itself, not passed in.
        if (target != null) {
            float x = target.getTouchX();
            float y = target.getTouchY();

            float viewX = target.getX();
            float viewY = target.getY();
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{}) + x + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{}) + y
                    + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{}) + viewX
                    + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{}) + viewY);


            // The offset is the touch point minus the view's getX/getY; for example, a touch at x
            // 150 on a view at x 100 gives relativeX 50.
            float relativeX = x - viewX;
            float relativeY = y - viewY;

            // This is float division, so relativeX 50 over a width of 200 gives 0.25; a zero width
            // or height gives Infinity or NaN rather than an exception.
            float percentageX = relativeX / target.getWidth();
            float percentageY = relativeY / target.getHeight();

            DebugLogger.info(LOG_TAG,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 53)+relativeX+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{})+relativeY+StringDecoder.decodeKeyFirst((byte) 53, new byte[]{}, new byte[]{})+target.getWidth()+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{})+target.getHeight()+StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 53)+percentageX+StringDecoder.decodeKeyFirst((byte) 53, new byte[]{}, new byte[]{}) +percentageY);

            // index here is the method parameter, which shadows the field, so the caller's value
            // is formatted, not getIndex().
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 53) + AdController.formatIndex(index)+StringDecoder.decodeKeyFirst((byte) 53, new byte[]{}, new byte[]{}) +percentageX+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 53, new byte[]{}) +percentageY);
        }
    }

    public String getDescription() {return  description==null?"":description;}
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public double getDelay() {
        return delay;
    }


    public boolean isVisible() {
        return visible;
    }

    public T getPayload() {
        return payload;
    }

    public void setTarget(TouchInterceptLayout target) {
        this.target = target;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }
    public void setDelay(double delay) {
        this.delay = delay;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setCallback(NativeAdViewBase callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    public String getText() {
        return text;
    }
    public NativeAdViewBase getCallback() {
        return callback;
    }
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAnimationActive(boolean animated) {
        this.animated = animated;
    }

    /**
     * Stores the given size as it is, with no range check.
     */
    public void setCount(int size) {
        this.count = size;
    }

    public boolean isAnimationActive() {
        return animated;
    }
    public void setIndex(int i) {
        index = i;
    }
    public int getIndex() {
        return index;
    }
    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title==null?"":title;
    }
    public ViewGroup getContainer() {
        return container;
    }
}
