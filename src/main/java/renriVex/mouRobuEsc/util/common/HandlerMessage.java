package renriVex.mouRobuEsc.util.common;

/** A task's result or progress, carried to the main looper. */
class HandlerMessage {
    final AsyncTaskBase task;
    final Object[] data;

    HandlerMessage(AsyncTaskBase task, Object[] data) {
        this.task = task;
        this.data = data;
    }
}
