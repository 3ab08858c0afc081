/*
 * execute wraps each task in a SerialRunnable and queues it. It starts a task through scheduleNext
 * only when none is active, and both methods lock on this executor.
 */
package renriVex.mouRobuEsc.util.common;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one at a time on {@link AsyncTaskBase#EXECUTOR}.
 */
class SerialExecutor implements Executor {
	final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
	Runnable active = null;

	protected synchronized void scheduleNext() {
		// active becomes null only here, once the deque is empty. Until then, queued tasks wait
		// for another scheduleNext call.
		if ((active = tasks.poll()) != null) {
			AsyncTaskBase.EXECUTOR.execute(active);
		}
	}

	@Override
	public synchronized void execute(final Runnable r) {
		tasks.offer(new SerialRunnable(this, r));
		if (active == null) {
			scheduleNext();
		}
	}
}
