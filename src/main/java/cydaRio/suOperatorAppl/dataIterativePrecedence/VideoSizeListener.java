package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.media.MediaPlayer;

/**
 * Lays the video view out again when the video's size is known.
 */
class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayerView view;

    VideoSizeListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        view.videoWidth = mp.getVideoWidth();
        view.videoHeight = mp.getVideoHeight();
        if (view.videoWidth != 0 && view.videoHeight != 0) {
            view.updateLayout();
        }
    }
}
