package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.view.SurfaceHolder;

/**
 * Opens the video once the view's surface exists and releases the player when it goes.
 */
class SurfaceCallback implements SurfaceHolder.Callback {
    final VideoPlayerView view;

    SurfaceCallback(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        view.surfaceHolder = holder;
        view.openVideo();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        view.surfaceHolder = null;
        view.releasePlayer(true);
    }
}
