/*
 * Wraps one error callback so it can be posted and run later: run forwards the stored task, error
 * code and message to the listener's onError.
 */
package renriVex.entStream.taQuaProgress.download.task;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;

/**
 * 将回调分发给监听器的 Runnable。
 */
class DeliverRunnable implements Runnable {
    /**
     * Stored alongside the callback data but not read by run.
     */
    final TaskCallbackDispatcher owner;
    final DownloadListener listener;
    final DownloadTask task;
    final int errorCode;
    final String message;

    DeliverRunnable(TaskCallbackDispatcher owner, DownloadListener listener, DownloadTask task, int errorCode, String message) {
        this.owner = owner;
        this.listener = listener;
        this.task = task;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(task, errorCode, message);
    }
}
