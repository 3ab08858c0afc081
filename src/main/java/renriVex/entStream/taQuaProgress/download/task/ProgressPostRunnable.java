/*
 * Runnable run on the main handler's thread that delivers one progress step twice: as a percentage
 * to the task's view target and as raw byte counts to the caller's listener.
 */
package renriVex.entStream.taQuaProgress.download.task;

import renriVex.entStream.taQuaProgress.loader.task.listener.ProgressListener;

class ProgressPostRunnable implements Runnable {

    final ProgressListenerAdapter progressListenerAdapter;
    final DownloadTask task;
    final int progress;
    final ProgressListener realListener;
    final long cur;
    final long total;

    ProgressPostRunnable(ProgressListenerAdapter progressListenerAdapter,DownloadTask task, int progress,ProgressListener realListener,long cur,long total) {
        this.progressListenerAdapter =progressListenerAdapter;
        this.task = task;
        this.progress = progress;
        this.realListener=realListener;
        this.cur =cur;
        this.total=total;
    }

    @Override
    public void run() {
        // 1. 更新 Target
        task.reportProgress(progress);

        // 2. 回调监听器
        realListener.onProgress(task, cur, total);
    }
}
