/*
 * Static helpers that request and give up audio focus through the AudioManager. Both methods use
 * the one static focusListener, so abandonFocus releases the same registration that requestFocus
 * made. abandonFocus logs at warn level when the release is granted (result 1) and at debug level
 * otherwise, including when no AudioManager is found. It then posts a FocusResetRunnable through
 * progDele whatever the outcome was.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.content.Context;
import android.media.AudioManager;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class featQualifier {

    private static final int FOCUS_GAIN = 1;
    private static final int FOCUS_LOSS = 2;
    private static final String logTag = featQualifier.class.getSimpleName();
    private static final int FOCUS_NONE = 0;
    private static final int STREAM_MUSIC = 3;

    /**
     * Android matches focus requests by listener instance, so this one object must stay the same
     * across request and abandon.
     */
    private static AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener();

    public static void abandonFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 24, new byte[]{}));
        if (audioManager != null && audioManager.abandonAudioFocus(focusListener) == 1) {
            DebugLogger.warn(logTag, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 24));
        } else {
            DebugLogger.debug(logTag, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 24));
        }
        // Posted on every call, even when the AudioManager lookup returned null.
        progDele.post(new FocusResetRunnable());
    }

    public static boolean requestFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 24, new byte[]{}));
        int i = STREAM_MUSIC;
        // Asks for stream 3 (STREAM_MUSIC) with duration hint 1 (AUDIOFOCUS_GAIN). It is true only
        // if a manager exists and the result is 1 (AUDIOFOCUS_REQUEST_GRANTED).
        return audioManager != null && audioManager.requestAudioFocus(focusListener, i, 1) == 1;
    }

    static native void prBitwPrime(int i);
}
