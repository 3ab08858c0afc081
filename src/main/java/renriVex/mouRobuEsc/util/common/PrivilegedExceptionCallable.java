/*
 * Adapts a PrivilegedExceptionAction to a Callable for executors. call runs the action directly
 * and lets its exception propagate.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

/**
 * Callable that runs a PrivilegedExceptionAction and returns its result.
 */
class PrivilegedExceptionCallable implements Callable<Object> {
    final PrivilegedExceptionAction action;

    PrivilegedExceptionCallable(PrivilegedExceptionAction action) {
        this.action = action;
    }

    public Object call() throws Exception {
        return this.action.run();
    }
}
