package renriVex.entStream.taQuaProgress.signRan;

/**
 * Tries the startup event again: a thread cannot run twice, so it starts a new StartupRetryThread.
 */
class InitTask implements Runnable {

    final StartupRetryThread thread;

    InitTask(StartupRetryThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        new StartupRetryThread(thread.uploader, thread.context).start();
    }
}
