/*
 * Builds a DownloadRequest from the upload arguments, then either hands a RequestTask to the queue
 * or runs one on the calling thread. Both paths share one queue built from the config and one
 * Downloader from TaskExecutors.newHandler. The synchronous path passes a ResultCollector as the
 * request callback and no view target, then reads the collector once run returns.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import java.util.Map;

import renriVex.entStream.taQuaProgress.media.core.callback.Callback2;
import renriVex.entStream.taQuaProgress.media.core.callback.ProgressDetailListener;
import renriVex.entStream.taQuaProgress.xb51z0q.download.network.Downloader;
import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ViewTarget;

/**
 * 应用场景	:	上传入口: 创建请求和任务并放入队列, 或在当前线程同步执行
 */
public class RequestManager {

    private final RequestQueue queue;
    private final Downloader downloader = TaskExecutors.newHandler();

    public RequestManager(RequestConfig config) {
        this.queue = new RequestQueue(config);
    }

    public void upload(Map<String, String> params, String tag, String filePath, String mediaType, String url,
                       Callback2 callback, ProgressDetailListener progressListener, TaskSpec spec, ViewTarget target) {
        DownloadRequest request = new DownloadRequest(params, tag, filePath, mediaType, url, callback, progressListener, spec);
        queue.enqueue(new RequestTask(request, queue, downloader, target));
    }

    // 同步上传, 返回解析后的结果, 失败时返回 null
    public Object uploadSync(Map<String, String> params, String tag, String filePath, String mediaType, String url,
                             ProgressDetailListener progressListener, TaskSpec spec) {
        ResultCollector collector = new ResultCollector(this);
        DownloadRequest request = new DownloadRequest(params, tag, filePath, mediaType, url, collector, progressListener, spec);
        RequestTask task = new RequestTask(request, queue, downloader, null);
        // Must be set before run, because otherwise the notifiers are posted to the main looper
        // and getResult would be read before they ran.
        task.sync = true;
        task.run();
        return collector.getResult();
    }
}
