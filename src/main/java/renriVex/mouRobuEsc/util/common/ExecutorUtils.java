/*
 * Static factories that build thread pools and adapt Runnables and privileged actions into
 * Callables. Each call returns a new object. The single-thread and unconfigurable variants wrap
 * the real executor in a delegating type, so callers see only the ExecutorService or
 * ScheduledExecutorService interface. The adapter methods call getClass on their argument first,
 * so a null argument throws NullPointerException at once rather than when the Callable runs.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtils {
    /**
     * The private constructor stops instances from being created outside the class.
     */
    private ExecutorUtils() {
    }

    /**
     * The returned Callable runs the runnable and then returns the given result: toCallable(r, 5)
     * yields 5 once r completes.
     */
    public static <T> Callable<T> toCallable(Runnable runnable, T result) {
        runnable.getClass();
        return new RunnableAdapter(runnable, result);
    }

    public static Callable<Object> toCallable(Runnable runnable) {
        runnable.getClass();
        return new RunnableAdapter(runnable, (Object)null);
    }

    public static Callable<Object> toCallable(PrivilegedAction<?> action) {
        action.getClass();
        return new PrivilegedActionCallable(action);
    }

    public static Callable<Object> toCallable(PrivilegedExceptionAction<?> action) {
        action.getClass();
        return new PrivilegedExceptionCallable(action);
    }

    /**
     * The wrapper captures the caller's access-control context and context class loader when it is
     * created, not when call runs.
     */
    public static <T> Callable<T> privilegedCallable(Callable<T> callable) {
        callable.getClass();
        return new PrivilegedCallable(callable);
    }

    public static <T> Callable<T> privilegedCallableWithContext(Callable<T> callable) {
        callable.getClass();
        return new PrivilegedCallable2(callable);
    }

    public static ExecutorService newCachedThreadPool() {
        // With no core threads and a SynchronousQueue hand-off, each submit either reuses an idle
        // thread or starts a new one, and idle threads end after 60 seconds.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue());
    }

    public static ExecutorService newFixedThreadPool(int nThreads) {
        // Core and maximum size are both nThreads and the queue is unbounded, so extra tasks wait
        // in the queue instead of adding threads.
        return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    public static ExecutorService newSingleThreadExecutor() {
        return new ExecutorServiceFinalizer(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()));
    }

    public static ExecutorService unconfigurableExecutorService(ExecutorService executor) {
        executor.getClass();
        return new DelegatingExecutorService(executor);
    }

    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize) {
        return new ScheduledThreadPoolExecutor(corePoolSize);
    }

    public static ScheduledExecutorService unconfigurableScheduledExecutorService(ScheduledExecutorService executor) {
        executor.getClass();
        // Only the ScheduledExecutorService methods are exposed, through ScheduledExecutorWrapper.
        return new ScheduledExecutorWrapper(executor);
    }

    public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public static ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory) {
        return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
    }

    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        return new ExecutorServiceFinalizer(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory));
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor() {
        // A one-thread scheduler, wrapped so that callers get only the ScheduledExecutorService
        // view.
        return new ScheduledExecutorWrapper(new ScheduledThreadPoolExecutor(1));
    }

    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory) {
        return new ScheduledThreadPoolExecutor(corePoolSize, threadFactory);
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory) {
        return new ScheduledExecutorWrapper(new ScheduledThreadPoolExecutor(1, threadFactory));
    }

    public static ThreadFactory defaultThreadFactory() {
        // Threads from this factory are non-daemon, at normal priority, and named from a
        // per-factory prefix plus a counter.
        return new NamedThreadFactory();
    }

    public static ThreadFactory privilegedThreadFactory() {
        return new PrivilegedThreadFactory();
    }
}
