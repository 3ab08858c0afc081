package renriVex.mouRobuEsc.util.common;

import java.security.AccessControlContext;
import java.security.AccessController;

/**
 * Thread factory whose threads run their tasks with the access control context
 * and context class loader of the thread that created the factory.
 */
class PrivilegedThreadFactory extends NamedThreadFactory {
    final AccessControlContext acc;
    final ClassLoader contextClassLoader;

    PrivilegedThreadFactory() {
        super();
        this.acc = AccessController.getContext();
        this.contextClassLoader = Thread.currentThread().getContextClassLoader();
    }

    public Thread newThread(Runnable r) {
        return super.newThread(new PrivilegedRunnable(this, r));
    }
}
