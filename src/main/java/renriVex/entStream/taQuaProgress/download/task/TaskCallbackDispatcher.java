/*
 * DownloadListener that sits between DownloadTask and the caller's listener. On completion or
 * error it first removes the task from the manager's listener map, progress listener map and task
 * set, then forwards the result either directly on the download thread or by posting to the main
 * handler, depending on the task's sync flag.
 */
package renriVex.entStream.taQuaProgress.download.task;

import java.io.File;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;

class TaskCallbackDispatcher implements DownloadListener {
    @Override
    public void onComplete(DownloadTask task, File file) {
        // 清理逻辑
        DownloadListener listener = manager.listeners.remove(task);
        manager.progressListeners.remove(task);
        // The task set is guarded by its own monitor here, while the two listener maps are
        // accessed without it.
        synchronized (manager.tasks){
            manager.tasks.remove(task);
        }

        if (listener != null) {
            // 根据模式决定运行线程
            if (task.isSyncCallback()) {
                // 同步模式：在当前下载线程直接回调
                listener.onComplete(task, file);
            } else {
                // 默认异步模式：切回主线程
                manager.mainHandler.post(new CompleteRunnable(this,listener,task,file));

            }
        }
    }

    @Override
    public void onError(DownloadTask task, int code, String msg) {
        // 清理逻辑
        DownloadListener listener = manager.listeners.remove(task);
        manager.progressListeners.remove(task);
        // Same cleanup as onComplete, so a failed task also stops receiving progress posts.
        synchronized (manager.tasks){ manager.tasks.remove(task); }

        if (listener != null) {
            // 根据模式决定运行线程
            if (task.isSyncCallback()) {
                // 同步模式：在当前下载线程直接回调
                listener.onError(task, code, msg);
            } else {
                // 默认异步模式：切回主线程
                manager.mainHandler.post(new DeliverRunnable(this,listener,task,code,msg));
            }
        }
    }


    final DownloadManager manager;

    TaskCallbackDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

}
