/*
 * Interface for an object whose playback can be paused and asked whether it is playing.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

public interface PlaybackControl {
    void pausePlayback();
    boolean isPlaying();
}
