package app.runtime.activity;

import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the native engine's renderer (the engine is not rebuilt): it draws nothing and
 * takes the touch events the GL view hands on, logging each one so that a run can see what
 * reached it.
 */
public class RendererHook implements GLSurfaceView.Renderer {

    private static final String TAG = "RendererHook";

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    public void onSurfaceReady() {
    }

    public void handlePoint(int index, float x, float y, boolean pressed) {
        Log.i(TAG, "handlePoint " + index + " " + x + " " + y + (pressed ? " pressed" : " released"));
    }

    public void handlePoints(int[] indices, float[] xs, float[] ys) {
        Log.i(TAG, "handlePoints " + Arrays.toString(indices) + " " + Arrays.toString(xs) + " " + Arrays.toString(ys));
    }

    public void handleIndex(int index) {
    }

    public void handleAltIndex(int index) {
    }
}
