/*
 * Runnable that reports a task failure to the request's callback, if one is set, and then hands
 * the task's view callback to deliverIfCached whether or not a request callback exists.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

/**  
 * 应用场景	:	通知任务错误信息
 */

class ErrorNotifier implements Runnable {
    final RequestTask task;
    final int code;
    final String message;

    ErrorNotifier(RequestTask task, int errorCode, String info) {
        this.task = task;
        this.code = errorCode;
        this.message = info;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null) {
            // A cancelled task reports STATUS_ERROR with a null message instead of the stored code
            // and text.
            if (task.cancelled)
                task.request.getCallback().onError(task.request,TaskStatus.STATUS_ERROR,null);
            else
                task.request.getCallback().onError(task.request, code, message);
        }
        task.deliverIfCached(task.callback);
    }
}
