/*
 * Runnable that pushes one progress update: it passes done bytes, total bytes and percent to the
 * request's options when present, then sets the percent on the task's view callback only if that
 * callback exists and is neither replaced nor stale.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

/**  
 * 应用场景	:	通知当前任务进度
 */

class ProgressNotifier implements Runnable {
    final RequestTask task;
    final long bytesDone;
    final long bytesTotal;
    final int percent;

    ProgressNotifier(RequestTask task, long bytesDone, long bytesTotal, int percent) {
        this.task = task;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (task.request.getOptions() != null)
            task.request.getOptions().onProgressChanged(bytesDone,bytesTotal,percent);
        // 需要判断视图是否有效
        if (task.callback != null && !task.isReplaced(task.callback) &&
                !task.isStale(task.callback))
            task.callback.updateProgress(percent);
    }
}
