/*
 * Keeps a player id and state and passes them to the static identifierAssign.videoStateChanged
 * when run, so the report can be posted as a task.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Reports a video player's state change to the engine.
 */
class ValueUpdateTask implements Runnable {
    final identifierAssign owner;
    final int playerId;
    final int state;

    ValueUpdateTask(identifierAssign owner, int playerId, int state) {
        this.owner = owner;
        this.playerId = playerId;
        this.state = state;
    }

    @Override
    public void run() {
        identifierAssign.videoStateChanged(playerId, state);
    }
}
