/*
 * Runs a task inside doPrivileged, using the access-control context held by its
 * PrivilegedThreadFactory, and passes itself to ClassLoaderSwitchingRunnable.
 */
package renriVex.mouRobuEsc.util.common;

import java.security.AccessController;

class PrivilegedRunnable implements Runnable {
    final PrivilegedThreadFactory factory;
    final Runnable task;

    PrivilegedRunnable(PrivilegedThreadFactory factory, Runnable task) {
        this.factory = factory;
        this.task = task;
    }

    public void run() {
        AccessController.doPrivileged(new ClassLoaderSwitchingRunnable(this), this.factory.acc);
    }
}
