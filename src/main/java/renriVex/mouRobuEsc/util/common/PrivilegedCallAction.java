/*
 * PrivilegedCallable2 passes this action to AccessController.doPrivileged, and run calls the
 * owner's callable and returns its result.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.PrivilegedExceptionAction;

class PrivilegedCallAction implements PrivilegedExceptionAction {
	final PrivilegedCallable2 owner;

	PrivilegedCallAction(final PrivilegedCallable2 parent) {
		this.owner = parent;
	}

	@Override
	public Object run() throws Exception {
		return this.owner.callable.call();
	}
}
