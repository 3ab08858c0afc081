/*
 * Runnable that reports success: it gives the result key's value to the request callback when one
 * is set, then hands the task's view callback to deliverIfCached in every case.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.CacheKey;

/**
 * 应用场景	: 通知任务成功
 */

class SuccessNotifier implements Runnable{
    final RequestTask task;
    final CacheKey result;

    SuccessNotifier(RequestTask task,CacheKey result){
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null)
            task.request.getCallback().onSuccess(task.request,result.value);
        task.deliverIfCached(task.callback);
    }
}
