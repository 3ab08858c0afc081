/*
 * Adapts a PrivilegedAction to Callable by returning whatever run returns, without applying any
 * access-control context of its own.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

class PrivilegedActionCallable implements Callable<Object> {
    final PrivilegedAction action;

    PrivilegedActionCallable(PrivilegedAction action) {
        this.action = action;
    }

    public Object call() {
        return this.action.run();
    }
}
