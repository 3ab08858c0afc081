/*
 * Shows an image that can be zoomed and dragged behind a square crop window, and can return the
 * pixels inside that window as a bitmap. The window is inset by horizontalPadding on the left and
 * right, and verticalPadding is derived from it so the window is square. On the first global
 * layout that has a drawable, a starting scale and zoom limits are worked out and the image is
 * centred. Touch events go first to a double-tap detector, then to a pinch detector and a drag
 * handler. All of them change the single imageMatrix, clamp it so the image still covers the
 * window, and push it back with setImageMatrix.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener  {

    private static final String TAG = "";
    /**
     * Zoom limits. onGlobalLayout resets them from the starting scale, and onScale keeps the scale
     * between minScale and maxScale; maxScale and mediumScale are static, so every instance shares
     * them.
     */
    float minScale = 1f;
    public static float maxScale = 4f;
    static float mediumScale = 2f;
    boolean zoomEnabled;

    /**
     * Distance a drag must travel before it moves the image; isBeyondSlop compares the
     * straight-line distance against it.
     */
    private int touchSlop;
    private boolean dragging;
    /**
     * Pointer count from the previous event, so onTouch can tell when a finger is added or lifted.
     */
    private int pointerCount;
    private float lastTouchX;
    private float lastTouchY;
    private Context context;

    private int horizontalPadding;
    private int verticalPadding;

    /**
     * Lets the starting scale and centring in onGlobalLayout run once; it stays true until a
     * drawable is present.
     */
    private boolean needsLayout = true;
    private GestureDetector gestureDetector;
    /**
     * Reused buffer so getCurrentScale allocates nothing on every pinch step.
     */
    private final float[] matrixValues = new float[9];

    private ScaleGestureDetector scaleDetector = null;

    final Matrix imageMatrix = new Matrix();

    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ZoomImageView(Context context, AttributeSet attr) {
        super(context, attr);

        this.context = context;

        // MATRIX scale type is needed for setImageMatrix to control where the image is drawn.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new DoubleTapListener(ZoomImageView.this));
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
    }

    private boolean isBeyondSlop(float dx, float dy) {
        return Math.sqrt(dx * dx + dy * dy) >= touchSlop;
    }

    /**
     * Maps the drawable's intrinsic bounds through imageMatrix to get its on-screen rectangle;
     * with no drawable it returns an empty rect at the origin.
     */
    private RectF getDisplayRect() {
        Matrix matrix = imageMatrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();

        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }

        return rect;
    }

    /**
     * Shifts the image back so that, on each axis where it is at least as large as the crop
     * window, no gap shows between its edge and the window. Example: view width 1080 and padding
     * 40 give a 1000 px window; an image with left at 60 gets deltaX = -20. If both edges leave a
     * gap, the right or bottom correction wins.
     */
    final void clampTranslation() {
        RectF rect = getDisplayRect();
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        float deltaX = 0f;
        float deltaY = 0f;


        DebugLogger.debug(TAG,  StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}) + rect.width()
                + StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}) + (viewWidth - horizontalPadding*2));

        // The 0.01 margin keeps float rounding from skipping the clamp when the image width
        // exactly equals the window width.
        if (rect.width() + 0.01 >= viewWidth - horizontalPadding*2) {
            if (rect.left > horizontalPadding) {
                deltaX = -rect.left + horizontalPadding;
            }

            if (rect.right < viewWidth - horizontalPadding) {
                deltaX = viewWidth - horizontalPadding - rect.right;
            }
        }

        if (rect.height() + 0.01 >= viewHeight - verticalPadding*2) {

            if (rect.top > verticalPadding) {
                deltaY = -rect.top + verticalPadding;
            }

            if (rect.bottom < viewHeight - verticalPadding) {
                deltaY = viewHeight - verticalPadding - rect.bottom;
            }
        }

        imageMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Call this before the first layout, since verticalPadding and the starting scale are derived
     * from it only once.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Renders the whole view into a bitmap, then cuts out the window. The height is the window
     * width because onGlobalLayout makes the window square.
     */
    public Bitmap captureCroppedBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));


        return Bitmap.createBitmap(bitmap, horizontalPadding, verticalPadding, getWidth() - horizontalPadding*2, getWidth() - horizontalPadding*2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added here and removed on detach, so layout callbacks only come while
        // the view is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (needsLayout) {
            Drawable d = getDrawable();

            if (d == null) {
                return;
            }

            // Makes the window height equal its width. Example: 1080x1920 view, padding 40 gives a
            // 1000 px window and verticalPadding (1920 - 1000) / 2 = 460.
            verticalPadding = (getHeight() - (getWidth() - horizontalPadding *2)) / 2;

            float initialScale = 1f;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}));
            if (wm != null) wm.getDefaultDisplay().getMetrics(displayMetrics);
            else displayMetrics.setTo(getResources().getDisplayMetrics());

            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}) + displayMetrics.widthPixels);
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}) + displayMetrics.heightPixels);
            // Size targets are worked out from the display metrics, not from the view's own size.
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124) + width);
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}) + height);

            int imageIntrinsicWidth = d.getIntrinsicWidth();
            int imageIntrinsicHeight = d.getIntrinsicHeight();
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124) + imageIntrinsicWidth);
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124) + imageIntrinsicHeight);

            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}) + (getWidth() - (horizontalPadding*2)));
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}) + (getHeight() - (verticalPadding *2)));

            // The four cases below do not overlap. If an image side equals a window side, none of
            // them matches and the scale stays 1. Example: 500x2000 image, 1000x1000 window gives
            // scale 1000 / 500 = 2, so it fills the width.
            if (imageIntrinsicWidth < (width - horizontalPadding*2) && imageIntrinsicHeight > (height - verticalPadding *2)) {
                // Narrow, tall image: scale it to fill the crop width
                initialScale = (width * 1.0f-horizontalPadding*2) / imageIntrinsicWidth;
                DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124) + initialScale);
            }
            // Wide, short image: scale it so its height fills the window height.
            if (imageIntrinsicHeight < (height - verticalPadding *2) && imageIntrinsicWidth > (width- horizontalPadding*2)) {
                initialScale = (height * 1.0f - verticalPadding *2 )/ imageIntrinsicHeight;
                DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}) + initialScale);
            }

            // Image smaller on both axes: the larger ratio enlarges it until both sides cover the
            // window.
            if ((imageIntrinsicWidth < (width - horizontalPadding *2))
                    && (imageIntrinsicHeight < (height - verticalPadding *2))) {
                initialScale = Math.max((width * 1.0f - horizontalPadding *2) / imageIntrinsicWidth,
                        (height * 1.0f - verticalPadding *2) / imageIntrinsicHeight);
                DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}) + initialScale);
            }

            // Image larger on both axes: the larger of the two shrink ratios keeps the shorter
            // side covering the window. Example: 2000x4000 image, 1000x1000 window gives max(0.5,
            // 0.25) = 0.5, so the image becomes 1000x2000.
            if ((imageIntrinsicWidth > ( width - horizontalPadding *2))
                    && (imageIntrinsicHeight > (height - verticalPadding *2))) {
                initialScale = Math.max((width * 1.0f - horizontalPadding *2) / imageIntrinsicWidth,
                        (height * 1.0f - verticalPadding *2) / imageIntrinsicHeight); // the image still fills the crop area
                DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}) + initialScale);
            }

            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}) + initialScale);

            // Pinching out cannot go below the size that covers the window, and can go up to four
            // times that.
            minScale = initialScale;
            mediumScale = initialScale * 0.8f;
            maxScale = initialScale * 4f;

            // Translate first so the image centre lands on the display centre, then scale about
            // that same point so it stays centred. Integer division drops half pixels. Example:
            // 1080x1920 display and a 500x2000 image give an offset of (290, -40).
            imageMatrix.postTranslate((width - imageIntrinsicWidth) / 2, (height - imageIntrinsicHeight) / 2);
            imageMatrix.postScale(initialScale, initialScale, width / 2, height / 2);
            setImageMatrix(imageMatrix);
            needsLayout = false;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        final float scale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null) {
            return true;
        }

        boolean scalingUp = scaleFactor > 1.0f;
        boolean scalingDown = scaleFactor < 1.0f;

        // Only acts if the pinch moves toward a limit that has not been reached yet.
        if (scale < maxScale && scalingUp || scale > minScale && scalingDown) {

            // Cuts the factor so it lands exactly on a limit. Example: scale 3.5, max 4, factor
            // 1.2 would give 4.2, so the factor becomes 4 / 3.5, about 1.143.
            if (scale * scaleFactor < minScale) {
                scaleFactor = minScale / scale;
            }

            if (scale * scaleFactor > maxScale) {
                scaleFactor = maxScale / scale;
            }

            // Scaling about the pinch focus can open gaps at the window edges, so the translation
            // is clamped before the matrix is applied.
            imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            clampTranslation();
            this.setImageMatrix(imageMatrix);
        }

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Events consumed by the gesture detector end here.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // The pinch detector sees every event not taken for a double tap; the drag code below runs
        // on the same event.
        scaleDetector.onTouchEvent(event);

        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // Drags follow the average of all pointers. Example: fingers at (100,200) and (300,400)
        // give (200,300).
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;

        // A change in finger count moves the average point, so the last position is reset to stop
        // that jump counting as a drag.
        if (pointerCount != this.pointerCount) {
            dragging = false;
            lastTouchX = x;
            lastTouchY = y;
        }

        this.pointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.pointerCount = 0;
                break;

            case MotionEvent.ACTION_MOVE: {
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;

                // Once past the slop, dragging stays true until the pointer count changes.
                if (!dragging) {
                    dragging = isBeyondSlop(dx, dy);
                }

                if (dragging && getDrawable() != null) {
                    RectF rect = getDisplayRect();
                    // Along an axis where the image is no larger than the window there is nothing
                    // to pan, so movement on that axis is dropped.
                    if (rect.width() <= getWidth() - (horizontalPadding*2)) {
                        dx = 0;
                    }

                    if (rect.height() <= getHeight() - (verticalPadding*2)) {
                        dy = 0;
                    }

                    imageMatrix.postTranslate(dx, dy);
                    clampTranslation();
                    this.setImageMatrix(imageMatrix);
                }

                lastTouchX = x;
                lastTouchY = y;
                break;
            }
        }

        return true;
    }

    // Get the current scale of the image from the matrix
    public final float getCurrentScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }
}
