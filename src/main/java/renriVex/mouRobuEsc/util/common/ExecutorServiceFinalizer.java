package renriVex.mouRobuEsc.util.common;

import java.util.concurrent.ExecutorService;

/**
 * ExecutorService implementation that attempts to ensure threads are stopped
 * even when the ExecutorService is no longer in use.
 */
class ExecutorServiceFinalizer extends DelegatingExecutorService {

	ExecutorServiceFinalizer(final ExecutorService delegate) {
		super(delegate);
	}

	@Override
	protected void finalize() {
		super.shutdown();
	}
}
