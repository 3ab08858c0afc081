package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.media.MediaPlayer;

/**
 * When playback completes, sets the view's current and target state to 5 and releases the player
 * with true. Then, if a state listener is set, it reports state 3 for the view's playerId.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayerView view;

    PlaybackCompletionListener(VideoPlayerView videoView) {
        this.view = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.view.currentState = 5;
        this.view.targetState = 5;
        this.view.releasePlayer(true);
        if (this.view.stateListener != null) {
            this.view.stateListener.onStateChanged(this.view.playerId, 3);
        }
    }
}
