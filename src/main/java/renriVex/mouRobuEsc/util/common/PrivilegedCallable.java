/*
 * Runs a Callable under the access-control context and context class loader captured when the
 * wrapper was built. call goes through ClassLoaderSwitchingCallable, and a checked exception
 * wrapped in PrivilegedActionException is unwrapped and rethrown as the task's own.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

final class PrivilegedCallable<T> implements Callable<T> {
    final Callable<T> task;
    private final AccessControlContext acc = AccessController.getContext();
    final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

    PrivilegedCallable(Callable<T> task) {
        this.task = task;
    }

    public T call() throws Exception {
        try {
            return (T) AccessController.doPrivileged(new ClassLoaderSwitchingCallable(this), this.acc);
        } catch (PrivilegedActionException e) {
            throw e.getException();
        }
    }
}
