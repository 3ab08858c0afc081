/*
 * Handles MediaPlayer errors for a VideoPlayerView. It logs both error codes, puts the view into
 * state -1 and lets the view's own errorListener act first. Only if there is no such listener, or
 * it returns false, and the view is attached to a window, does it show a non-cancellable alert.
 * The alert's title, message and button text come from resource lookups.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final VideoPlayerView playerView;


    VideoErrorListener(VideoPlayerView view) {
        playerView = view;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int messageId;
        DebugLogger.warn(playerView.tag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}) + i + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28) + i2);
        // Setting targetState to -1 also stops a later onPrepared in VideoPreparedListener from
        // calling start, since that requires targetState 3.
        playerView.currentState = -1;
        playerView.targetState = -1;
        if (playerView.errorListener == null || !playerView.errorListener.onError(playerView.mediaPlayer, i, i2)) {
            // A null window token means the view is not attached, and no dialog is shown then.
            if (playerView.getWindowToken() != null) {
                Resources resources = playerView.context.getResources();
                // 200 is MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK, which gets
                // its own message resource; every other code shares one.
                if (i == 200) {
                    messageId = resources.getIdentifier(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28));
                } else {
                    messageId = resources.getIdentifier(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28));
                }
                int identifier = resources.getIdentifier(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28));
                int identifier2 = resources.getIdentifier(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 28));
                // Because of setCancelable(false), the dialog closes only through its button,
                // whose DialogClickListener holds this listener.
                new AlertDialog.Builder(playerView.context).setTitle(resources.getString(identifier)).setMessage(messageId).setPositiveButton(resources.getString(identifier2), new DialogClickListener(this)).setCancelable(false).show();
            }
            // Both paths return true and so report the error as handled, which keeps MediaPlayer
            // from going on to call its OnCompletionListener.
            return true;
        }
        return true;
    }
}
