/*
 * Runs when the VideoPlayerView's MediaPlayer has finished preparing. It marks state 2, notifies
 * the view's own listener, stores the video size, applies any pending seek, lays the view out
 * again and starts playback if that was requested.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerView playerView;


    VideoPreparedListener(VideoPlayerView view) {
        playerView = view;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        playerView.currentState = 2;
        if (playerView.preparedListener != null) {
            // Passes the view's mediaPlayer field on, not the callback argument.
            playerView.preparedListener.onPrepared(playerView.mediaPlayer);
        }
        playerView.videoWidth = mediaPlayer.getVideoWidth();
        playerView.videoHeight = mediaPlayer.getVideoHeight();
        int pendingSeek = playerView.seekWhenPrepared;
        // A seekWhenPrepared of 0 means no seek is pending.
        if (pendingSeek != 0) {
            playerView.seekTo(pendingSeek);
        }
        // Layout is updated only when both dimensions are known to be non-zero.
        if (playerView.videoWidth != 0 && playerView.videoHeight != 0) {
            playerView.updateLayout();
        }
        // Playback starts only if targetState is 3; an error that set it to -1 stops this.
        if (playerView.targetState == 3) {
            playerView.start();
        }
    }
}
