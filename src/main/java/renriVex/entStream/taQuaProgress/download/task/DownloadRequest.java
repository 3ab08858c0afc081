/*
 * Mutable holder for one download: the caller's key, the source URL, the destination file and the
 * two listeners. DownloadTask reads the listeners once in its constructor, so changing them
 * through the setters after a task exists does not reach that task.
 */
package renriVex.entStream.taQuaProgress.download.task;

import java.io.File;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;
import renriVex.entStream.taQuaProgress.loader.task.listener.ProgressListener;

/**
 * 这个类用于封装下载请求信息
 */
public class DownloadRequest {

    /**
     * Compared by DownloadTask with the key the manager returns for a view target; a mismatch
     * stops progress from reaching that view.
     */
    private String key;

    /**
     * Its hash code is appended to the key to form the HTTP request tag.
     */
    private String url;

    /**
     * Opened with FileOutputStream without append, so existing content is replaced.
     */
    private File file;

    private DownloadListener listener;

    private ProgressListener progressListener;

    public DownloadRequest(String key, String url, File file, DownloadListener downloadListener,ProgressListener progressListener) {
        this.key = key;
        this.url = url;
        this.file = file;
        this.listener = downloadListener;
        this.progressListener=progressListener;
    }

    public String getUrl() {
        return url;
    }


    public String getKey() {
        return key;
    }

    public DownloadListener getListener() {
        return listener;
    }


    public void setKey(String key) {
        this.key = key;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }



}
