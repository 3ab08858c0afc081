package app.runtime.activity;

import android.view.View;

/**
 * Shows or hides the game view on the UI thread.
 */
class VisibilityTask implements Runnable {
    final BaseGLActivity activity;
    final boolean visible;

    VisibilityTask(BaseGLActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (activity.getGlView() != null) {
            activity.getGlView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
