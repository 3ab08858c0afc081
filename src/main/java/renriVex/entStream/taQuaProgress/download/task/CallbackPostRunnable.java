/*
 * Runnable that DownloadTask.attachTarget posts to a Handler, so a newly bound ViewTarget shows
 * the download's current percentage on that handler's thread.
 */
package renriVex.entStream.taQuaProgress.download.task;

import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ViewTarget;

class CallbackPostRunnable implements Runnable {

    final DownloadTask task;
    final ViewTarget target;
    final int progress;

    CallbackPostRunnable(DownloadTask task, ViewTarget target, int progress) {
        this.task = task;
        this.target = target;
        this.progress =progress;
    }

    @Override
    public void run() {
        // 强制刷新 Target 到当前进度
        target.updateProgress(progress);

    }
}
