package app.runtime.activity;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the native engine's renderer (the engine is not rebuilt): it draws nothing and
 * takes the touch events the GL view hands on.
 */
public class RendererHook implements GLSurfaceView.Renderer {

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

    public void handlePoint(int index, float x, float y) {
    }

    public void handlePoints(int[] indices, float[] xs, float[] ys) {
    }

    public void handleIndex(int index) {
    }

    public void handleAltIndex(int index) {
    }
}
