package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import app.runtime.activity.RendererHook;

/**
 * The game's GL view (BaseGLActivity's glView). Stand-in for the native engine's view: the engine
 * is not rebuilt, so no GL thread is started; the events queued for the engine run in order on the
 * main looper, and the renderer is only kept as the receiver of the touch events (onTouchEvent).
 */
public class multiBackward extends GLSurfaceView {

    /** Receives the motion updates the engine asks for. */
    public interface UpdateListener {
        void onUpdate();
    }

    static multiBackward instance = null;

    private final Handler eventHandler = new Handler(Looper.getMainLooper());

    RendererHook handler = null;

    UpdateListener listener = null;

    private FormEditText textInput = null;

    public multiBackward(Context context) {
        super(context);
        instance = this;
        setFocusableInTouchMode(true);
    }

    public static void postAcceleration(float x, float y, float z, long timestamp) {
        if (instance != null) {
            instance.queueEvent(new PerformanceModelingTask(x, y, z, timestamp));
        }
    }

    @Override
    public void setRenderer(Renderer renderer) {
        handler = (RendererHook) renderer;
    }

    @Override
    public void queueEvent(Runnable r) {
        eventHandler.post(r);
    }

    /**
     * Hands the touches to the renderer on the engine's queue: a pointer going down or up with its
     * id, position and whether it was pressed or released, a move or cancel with every pointer's id and position.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                boolean pressed = event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN;
                queueEvent(new ScaledCallTask(this, event.getPointerId(index), event.getX(index), event.getY(index), pressed));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                int count = event.getPointerCount();
                int[] ids = new int[count];
                float[] xs = new float[count];
                float[] ys = new float[count];
                for (int i = 0; i < count; i++) {
                    ids[i] = event.getPointerId(i);
                    xs[i] = event.getX(i);
                    ys[i] = event.getY(i);
                }
                queueEvent(new ArrayCallTask(this, ids, xs, ys));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public void setTranslucent(boolean translucent) {
        getHolder().setFormat(translucent ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE);
    }

    public void attachInput(FormEditText input) {
        textInput = input;
        lifetimeAudi.attach(this);
    }

    public multiBackward getTextInput() {
        return this;
    }

    public void setInputActive(boolean active) {
        setInputEnabled(active);
    }

    public void setInputEnabled(boolean enabled) {
        if (textInput != null) {
            textInput.setEnabled(enabled);
        }
    }

    /** Takes the focus back once the focus has moved, unless another view (the next edit box) took it. */
    public void requestHostFocus() {
        post(new Runnable() {
            @Override
            public void run() {
                View focused = getRootView().findFocus();
                if (focused == null || focused == multiBackward.this) {
                    requestFocus();
                }
            }
        });
    }
}
