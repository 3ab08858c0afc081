package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Engine side of the video players: their state changes go to the engine on its thread.
 */
class identifierAssign {
    interface Dispatcher {
        void dispatch(Runnable task);
    }

    final Dispatcher dispatcher = new Dispatcher() {
        @Override
        public void dispatch(Runnable task) {
            progDele.post(task);
        }
    };

    static native void videoStateChanged(int playerId, int state);
}
