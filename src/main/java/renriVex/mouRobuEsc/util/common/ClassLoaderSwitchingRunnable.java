/*
 * Sets the current thread's context class loader to the one held by the PrivilegedRunnable's
 * factory, then runs its task. The loader is left in place after run returns.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.PrivilegedAction;

class ClassLoaderSwitchingRunnable implements PrivilegedAction<Void> {
	final PrivilegedRunnable holder;

	ClassLoaderSwitchingRunnable(final PrivilegedRunnable parent) {
		this.holder = parent;
	}

	@Override
	public Void run() {
		Thread currentThread = Thread.currentThread();
		currentThread.setContextClassLoader(this.holder.factory.contextClassLoader);
		this.holder.task.run();
		return null;
	}
}
