/*
 * Runs one upload in four steps: an optional TaskSpec callback rewrites the file path, and the
 * Downloader sends the request with a throttled progress listener. A KeyFactory2 then turns the
 * reply into a CacheKey, which picks a success or failure notifier. Progress, results and view
 * binding all go through deliver, which runs them inline in sync mode or posts them to the main
 * looper. The queue keeps a tag per ViewTarget so that a reused view can tell whether it still
 * belongs to this request.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import android.os.Handler;
import android.os.Looper;

import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.CacheKey;
import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.KeyFactory2;
import renriVex.entStream.taQuaProgress.xb51z0q.download.network.Downloader;
import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ViewTarget;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * 应用场景	:	一个上传任务: 可选先处理文件, 再上传, 解析回复, 并把结果投递到主线程
 */
public class RequestTask implements Runnable {

    private static final String TAG = "RequestTask";

    final DownloadRequest request;
    final RequestQueue queue;
    final Downloader downloader;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    volatile boolean cancelled;
    volatile ViewTarget callback;
    // 最近一次的进度百分比
    volatile int priority;
    // 同步模式: 回调在当前线程执行
    boolean sync;

    RequestTask(DownloadRequest request, RequestQueue queue, Downloader downloader, ViewTarget callback) {
        this.request = request;
        this.queue = queue;
        this.downloader = downloader;
        // Goes through setCallback so a target given here is tagged and gets the current state at
        // once; the queue field is needed before this call.
        setCallback(callback);
    }

    public DownloadRequest getRequest() {
        return request;
    }

    // 绑定视图, 并立即同步当前进度
    public void setCallback(ViewTarget target) {
        this.callback = target;
        if (target != null) {
            queue.setTag(target, request.getTag());
            deliver(new ResultDeliverer(this, target));
        }
    }

    public void cancel() {
        cancelled = true;
        downloader.evict(request);
    }

    void notifyProgress(long total, long done, int percent) {
        deliver(new ProgressNotifier(this, done, total, percent));
    }

    // 视图已绑定到另一个请求
    boolean isReplaced(ViewTarget target) {
        // Compares tags rather than task identity. Example: a view bound to tag "a" and later
        // bound to "b" makes isReplaced true for the task tagged "a".
        return !request.getTag().equals(queue.getTag(target));
    }

    // 视图已被回收
    boolean isStale(ViewTarget target) {
        return target.isCleared();
    }

    // 结束后把最终进度交给仍属于本请求的视图, 并解除绑定
    void deliverIfCached(ViewTarget target) {
        if (target == null || isStale(target) || isReplaced(target)) {
            return;
        }
        new ResultDeliverer(this, target).run();
        queue.removeTag(target);
    }

    private void deliver(Runnable runnable) {
        if (sync) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void run() {
        try {
            TaskSpec spec = request.getService();
            if (spec != null && spec.getCallback() != null) {
                request.setPathOverride(spec.getCallback().process(request.getFilePath()));
            }
            String reply = downloader.download(request, new ThrottledProgressListener(this));
            // With no factory from the spec, the default from TaskExecutors.newValueTask parses
            // the reply.
            KeyFactory2 factory = spec != null && spec.getTask() != null ? spec.getTask() : TaskExecutors.newValueTask();
            CacheKey key = factory.buildKey(reply);
            if (key != null && key.isCacheable()) {
                deliver(new SuccessNotifier(this, key));
            } else {
                deliver(new ErrorNotifier(this, TaskStatus.STATUS_FAILED, reply));
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, String.valueOf(e.getMessage()));
            deliver(new ErrorNotifier(this, TaskStatus.STATUS_FAILED, e.getMessage()));
        }
        // Reached after success or failure alike, since the catch absorbs the exception.
        queue.removeTask(this);
    }
}
