/*
 * Thread factory that creates non-daemon threads in the group of the thread that built the
 * factory. Each thread gets the fixed priority and a name made from a per-factory prefix plus a
 * running counter.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import codec.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**  
 * 应用场景	:	创建线程任务，并提供优先级设置的工厂类
 */

class PriorityThreadFactory implements ThreadFactory {

    /**
     * Shared by all factories, so each new factory takes the next pool number for its prefix.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private ThreadGroup group;
    private AtomicInteger threadNumber = new AtomicInteger(1);
    private String namePrefix;
    private int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
        group = Thread.currentThread().getThreadGroup();
        namePrefix = StringDecoder.decode((byte) 112, new byte[]{}, new byte[]{}) +
                poolNumber.getAndIncrement() +
                StringDecoder.decodeBytes(new byte[]{}, (byte) 112, new byte[]{});
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement());
        thread.setPriority(priority);
        // A new thread inherits daemon status from its creator; this forces pool threads to be
        // non-daemon.
        if (thread.isDaemon())
            thread.setDaemon(false);
        return thread;
    }
}
