/*
 * Runnable that passes the task's priority value to the given view's updateProgress when run, on
 * whatever thread executes it.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ViewTarget;

/**  
 * 应用场景	:	回调当前任务最终进度
 */

class ResultDeliverer implements Runnable {
    // 任务
    final RequestTask task;
    // 视图
    final ViewTarget listener;


    ResultDeliverer(RequestTask task, ViewTarget listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.updateProgress(task.priority);
    }
}
