/*
 * Wraps another ExecutorService and passes every interface call straight to it, returning its
 * results and letting its exceptions through unchanged. Holders of the wrapper reach only the
 * ExecutorService methods, not any extra methods of the wrapped type.
 */
package renriVex.mouRobuEsc.util.common;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ExecutorService that forwards every call to a wrapped one, exposing only the
 * ExecutorService methods (so the wrapped executor can't be reconfigured).
 */
class DelegatingExecutorService implements ExecutorService {
    /**
     * The wrapped executor does all task running, shutdown and waiting, so this object keeps no
     * state of its own.
     */
    private final ExecutorService e;

    DelegatingExecutorService(ExecutorService executor) {
        this.e = executor;
    }

    public void execute(Runnable command) {
        this.e.execute(command);
    }

    public void shutdown() {
        this.e.shutdown();
    }

    /**
     * Returns the wrapped executor's list of tasks that never started, as it is.
     */
    public List<Runnable> shutdownNow() {
        return this.e.shutdownNow();
    }

    public boolean isShutdown() {
        return this.e.isShutdown();
    }

    public boolean isTerminated() {
        return this.e.isTerminated();
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.e.awaitTermination(timeout, unit);
    }

    public Future<?> submit(Runnable task) {
        return this.e.submit(task);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return this.e.submit(task);
    }

    public <T> Future<T> submit(Runnable task, T result) {
        return this.e.submit(task, result);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.e.invokeAll(tasks);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.e.invokeAll(tasks, timeout, unit);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.e.invokeAny(tasks);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed forms pass the timeout and unit on unchanged, so only the wrapped executor
        // decides when a TimeoutException is thrown.
        return this.e.invokeAny(tasks, timeout, unit);
    }
}
