package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Hands pointer events on to its listener.
 */
class PointerDispatcher {
    interface PointerListener {
        void onPointerEvent(int index, float x, float y);
    }

    PointerListener listener;
}
