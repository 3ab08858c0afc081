/*
 * Builds the EGL attribute list once from a size array, then asks EGL for one matching config. It
 * throws when there is none.
 */
package app.runtime.activity;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses the EGL config from the engine's attributes: R, G, B, A, depth, stencil (sizes).
 */
class ColorConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private final int[] attributes;

    ColorConfigChooser(int[] config) {
        // config needs at least six entries, since index 5 is read. A longer array, such as one
        // with a samples count at index 6, is accepted and the extras are ignored. The list must
        // end with EGL_NONE.
        attributes = new int[]{
                EGL10.EGL_RED_SIZE, config[0],
                EGL10.EGL_GREEN_SIZE, config[1],
                EGL10.EGL_BLUE_SIZE, config[2],
                EGL10.EGL_ALPHA_SIZE, config[3],
                EGL10.EGL_DEPTH_SIZE, config[4],
                EGL10.EGL_STENCIL_SIZE, config[5],
                EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
                EGL10.EGL_NONE};
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // eglChooseConfig can return true yet report a count of 0, so both checks are needed
        // before configs[0] is read.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("no EGL config matches");
        }
        return configs[0];
    }
}
