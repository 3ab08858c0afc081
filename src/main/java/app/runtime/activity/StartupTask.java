package app.runtime.activity;

import cydaRio.suOperatorAppl.dataIterativePrecedence.DialogHost;

/**
 * First start-up task of the game activity (before the layout task): loads the engine library
 * and sets what the layout and the dialogs need.
 */
class StartupTask implements Runnable {
    // R, G, B, A, depth, stencil, samples: used when the engine gives no GL attributes
    private static final int[] DEFAULT_EGL_CONFIG = {8, 8, 8, 8, 24, 8, 0};

    final BaseGLActivity activity;

    StartupTask(BaseGLActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadNativeLibrary();
        int[] config = BaseGLActivity.borderRestrictionNa();
        activity.eglConfig = config != null ? config : DEFAULT_EGL_CONFIG;
        activity.dialogHost = new DialogHost(activity);
        activity.sessionIdentifier = new SessionIdentifier();
        activity.lifecycleTracker = new LifecycleTracker();
    }
}
