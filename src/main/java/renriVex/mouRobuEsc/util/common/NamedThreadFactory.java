/*
 * Creates threads in one group, naming each from a prefix that carries a process-wide pool number
 * plus a per-factory thread counter, and forces every thread to non-daemon at normal priority.
 */
package renriVex.mouRobuEsc.util.common;

import codec.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;

    NamedThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the creating
        // thread's group.
        this.group = s != null?s.getThreadGroup():Thread.currentThread().getThreadGroup();
        this.namePrefix = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)121) + poolNumber.getAndIncrement() + StringDecoder.decodeWithKey(new byte[]{}, (byte)121, new byte[]{});
    }

    public Thread newThread(Runnable r) {
        // A stack size of 0 leaves the choice to the VM. Both counters start at 1, so the first
        // thread of the first factory gets pool number 1 and thread number 1.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        if(t.isDaemon()) {
            t.setDaemon(false);
        }

        // Priority 5 is Thread.NORM_PRIORITY; without these checks, a new thread would inherit its
        // creator's priority and daemon state.
        if(t.getPriority() != 5) {
            t.setPriority(5);
        }

        return t;
    }
}
