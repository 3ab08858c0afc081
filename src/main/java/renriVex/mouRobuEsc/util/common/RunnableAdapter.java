/*
 * Turns a Runnable into a Callable that runs it and then returns a preset result, which may be
 * null; exceptions from run propagate unchanged.
 */
package renriVex.mouRobuEsc.util.common;

import java.util.concurrent.Callable;

final class RunnableAdapter<T> implements Callable<T> {
    final Runnable task;
    final T result;

    RunnableAdapter(Runnable task, T result) {
        this.task = task;
        this.result = result;
    }

    public T call() {
        this.task.run();
        return this.result;
    }
}
