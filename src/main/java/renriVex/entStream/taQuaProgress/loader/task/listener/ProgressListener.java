package renriVex.entStream.taQuaProgress.loader.task.listener;

import renriVex.entStream.taQuaProgress.download.task.DownloadTask;

public interface ProgressListener {
	/**
	 * 下载进度回调
	 * @param request
	 * @param finished
	 * @param total
	 */
	public void onProgress(DownloadTask request, long finished, long total);
}
