/*
 * Pairs a callable with the AccessControlContext of the thread that built it. call hands a
 * PrivilegedCallAction to doPrivileged under that saved context.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

/**
 * Runs the wrapped callable with the access control context captured at construction.
 */
final class PrivilegedCallable2<T> implements Callable<T> {
	private final AccessControlContext context;
	final Callable<T> callable;

	PrivilegedCallable2(final Callable<T> task) {
		this.callable = task;
		this.context = AccessController.getContext();
	}

	@Override
	public T call() throws Exception {
		try {
			return (T) AccessController.doPrivileged(new PrivilegedCallAction(this), context);
		} catch (PrivilegedActionException e) {
			// doPrivileged wraps checked exceptions in PrivilegedActionException, so this rethrows
			// the task's own exception. Unchecked exceptions pass through unwrapped.
			throw e.getException();
		}
	}
}
