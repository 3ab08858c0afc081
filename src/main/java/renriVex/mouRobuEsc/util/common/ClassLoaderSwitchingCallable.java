/*
 * Runs the task held by a PrivilegedCallable with that object's chosen context class loader set on
 * the current thread. In finally it puts back the previous loader, but only when that loader was
 * replaced and was not null.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.PrivilegedExceptionAction;

class ClassLoaderSwitchingCallable implements PrivilegedExceptionAction {
	final PrivilegedCallable wrapper;
	ClassLoaderSwitchingCallable(final PrivilegedCallable parent) {
		this.wrapper = parent;
	}
	@Override
	public Object run() throws Exception {
		final Thread currentThread = Thread.currentThread();
		ClassLoader originalClassLoader = null;
		try {
			final ClassLoader currentClassLoader = currentThread.getContextClassLoader();
			final ClassLoader pickedContextClassLoader = this.wrapper.contextClassLoader;
			// Loaders are compared by reference. When they already match, originalClassLoader
			// stays null and the finally block does nothing.
			if (pickedContextClassLoader != currentClassLoader) {
				currentThread.setContextClassLoader(this.wrapper.contextClassLoader);
				originalClassLoader = currentClassLoader;
			}
			return this.wrapper.task.call();
		} finally {
			if (originalClassLoader != null) {
				currentThread.setContextClassLoader(originalClassLoader);
			}
		}
	}
}
