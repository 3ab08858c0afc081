package renriVex.mouRobuEsc.util.common;

/** Runs one queued task, then lets its {@link SerialExecutor} start the next. */
class SerialRunnable implements Runnable {
    final SerialExecutor owner;
    final Runnable task;

    SerialRunnable(SerialExecutor owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            owner.scheduleNext();
        }
    }
}
