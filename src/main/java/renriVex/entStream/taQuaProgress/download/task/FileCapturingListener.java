/*
 * DownloadListener that records the destination file of a completed download so getFile can return
 * it later. Errors leave nothing recorded, so getFile stays null unless onComplete ran.
 */
package renriVex.entStream.taQuaProgress.download.task;

import java.io.File;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;

/**
 * 一个用于获取下载完成文件的监听器
 */
class FileCapturingListener implements DownloadListener {
    @Override
    public void onComplete(DownloadTask task, File file) {
        // Reads the file from the task's request rather than the argument; DownloadTask.run passes
        // that same file.
        this.file=task.getRequest().getFile();
    }

    @Override
    public void onError(DownloadTask task, int errorCode, String errorMessage) {
        //nothing
    }

    public File getFile(){
        return this.file;
    }

    final DownloadManager manager;

    /**
     * Starts with no file, which callers can read as no completion seen yet.
     */
    FileCapturingListener(DownloadManager manager) {
        this.manager = manager;
        this.file=null;
    }

    private File file;
}
