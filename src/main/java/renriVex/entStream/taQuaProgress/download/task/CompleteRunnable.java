/*
 * Runnable that TaskCallbackDispatcher posts to the main handler in asynchronous mode, so the
 * caller's DownloadListener receives onComplete on that thread rather than on the download thread.
 */
package renriVex.entStream.taQuaProgress.download.task;

import java.io.File;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;

class CompleteRunnable implements Runnable {
    final TaskCallbackDispatcher dispatcher;
    final DownloadListener listener;
    final DownloadTask task;
    final File file;

    CompleteRunnable(TaskCallbackDispatcher dispatcher, DownloadListener listener, DownloadTask task, File file) {
        this.dispatcher = dispatcher;
        this.listener = listener;

        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        // The file is the one captured when the dispatcher handled completion on the download
        // thread.
        listener.onComplete(task, file);
    }
}
