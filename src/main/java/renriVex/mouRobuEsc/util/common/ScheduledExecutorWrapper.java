/*
 * Exposes a ScheduledExecutorService through DelegatingExecutorService and forwards the four
 * scheduling calls to the same executor passed to the superclass. Keeping a second, typed
 * reference lets the scheduling methods reach the wrapped instance without a cast, while the
 * concrete executor stays behind a private field.
 */
package renriVex.mouRobuEsc.util.common;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class ScheduledExecutorWrapper extends DelegatingExecutorService implements ScheduledExecutorService {
    private final ScheduledExecutorService e;

    ScheduledExecutorWrapper(ScheduledExecutorService executor) {
        super(executor);
        this.e = executor;
    }

    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return this.e.schedule(command, delay, unit);
    }

    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.e.schedule(callable, delay, unit);
    }

    /**
     * Fixed rate measures each period from the start of a run, while fixed delay measures from the
     * end of the previous run.
     */
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return this.e.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.e.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
