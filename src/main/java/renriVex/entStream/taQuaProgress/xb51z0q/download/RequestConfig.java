/*
 * Holds the executor that a RequestQueue is built with; it is fixed at construction and only read
 * afterwards.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import java.util.concurrent.Executor;

/**
 * 应用场景	:	上传队列的配置, 记录任务运行的线程池
 */
public class RequestConfig {

    private final Executor executor;

    public RequestConfig(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
