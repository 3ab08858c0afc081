package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Told when a video player (first value: its id) changes state (second value).
 */
interface IntPairListener {
    void onStateChanged(int id, int state);
}
