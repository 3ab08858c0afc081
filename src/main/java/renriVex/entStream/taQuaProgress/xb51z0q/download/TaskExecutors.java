/*
 * Static factories for download components: a network downloader, a ValueTask key factory, and a
 * fixed-size thread pool whose threads come from a PriorityThreadFactory.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.KeyFactory2;
import renriVex.entStream.taQuaProgress.xb51z0q.download.network.Downloader;
import renriVex.entStream.taQuaProgress.xb51z0q.download.network.NetworkDownloader;

/**
 * 创建各种任务组件
 */

public class TaskExecutors {
    private static PriorityThreadFactory newThreadFactory(int priority) {
        return new PriorityThreadFactory(priority);
    }

    public static Downloader newHandler() {
        return new NetworkDownloader();
    }

    public static KeyFactory2 newValueTask() {
        return new ValueTask();
    }

    public static ExecutorService newThreadPool(int threads, int priority) {
        LinkedBlockingDeque<Runnable> blockingDeque = new LinkedBlockingDeque<>();
        PriorityThreadFactory threadFactory = newThreadFactory(priority);
        // Core and maximum size are both threads and the deque is unbounded, so the pool never
        // grows past threads and extra jobs wait in the queue. The 30 ms keep-alive applies to
        // core threads only if core timeout is enabled.
        return new ThreadPoolExecutor(threads, threads, 30L,
                TimeUnit.MILLISECONDS, blockingDeque, threadFactory);
    }
}
