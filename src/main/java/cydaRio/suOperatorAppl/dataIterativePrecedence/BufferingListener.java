/*
 * Overwrites the view's stored buffering percentage with each update from the player, 0 to 100 by
 * MediaPlayer's contract.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.media.MediaPlayer;

/**
 * Keeps the video's buffered percentage.
 */
class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final VideoPlayerView view;

    BufferingListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        view.bufferPercent = percent;
    }
}
