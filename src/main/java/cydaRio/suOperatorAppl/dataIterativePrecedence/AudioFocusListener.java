package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.media.AudioManager;

/**
 * Tells the engine when the game loses or regains audio focus.
 */
class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            progDele.post(new ResetTask(this));
        } else if (focusChange < 0) {
            progDele.post(new PrimeTask(this));
        }
    }
}
