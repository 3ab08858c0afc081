package renriVex.entStream.taQuaProgress.loader.task.listener;

import java.io.File;

import renriVex.entStream.taQuaProgress.download.task.DownloadTask;

/**
* 下载回调接口定义
 */
public interface DownloadListener {
    //下载成功
    void onComplete(DownloadTask downloadRequest, File resultCache);

    /**
     * 下载失败
     * @param downloadRequest
     * @param errorCode
     * @param info
     */
    void onError(DownloadTask downloadRequest, int errorCode, String info);

}
