/*
 * Progress listener that looks up the caller's real listener for a task, converts bytes to a
 * percentage on the download thread, and posts both to the main handler. Tasks with no registered
 * listener produce no posts at all.
 */
package renriVex.entStream.taQuaProgress.download.task;

import renriVex.entStream.taQuaProgress.loader.task.listener.ProgressListener;

class ProgressListenerAdapter implements ProgressListener {
    @Override
    public void onProgress(DownloadTask task, long cur, long total) {
        // Looked up on each chunk, so removing the task from progressListeners stops further posts
        // right away.
        ProgressListener realListener = manager.progressListeners.get(task);
        if (realListener != null) {
            // 1. 我们算好当前的 percentage
            final int progress = (int) ((float) cur / (total == 0 ? 1 : total) * 100);

            // 2. 通过 Handler 投递
            // Handler 所在线程会收到这个消息，然后执行 run() 方法
            manager.mainHandler.post(new ProgressPostRunnable(this,task,progress,realListener,cur,total));
        }
    }


    final DownloadManager manager;

    ProgressListenerAdapter(DownloadManager manager) {
        this.manager = manager;
    }
}
