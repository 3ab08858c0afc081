/*
 * Handles the video error dialog's button. It reaches the failing player's view through the error
 * listener and reports that player's id with state 3 to the view's state listener. The call is
 * skipped when no listener is set.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.DialogInterface;

/**
 * After the video error dialog: reports the player as finished.
 */
class DialogClickListener implements DialogInterface.OnClickListener {
    final VideoErrorListener owner;

    DialogClickListener(VideoErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoPlayerView view = owner.playerView;
        if (view.stateListener != null) {
            view.stateListener.onStateChanged(view.playerId, 3);
        }
    }
}
