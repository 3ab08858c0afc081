/*
 * Download result callback: either an error code with a message, or a typed result, each with its
 * request.
 */
package renriVex.entStream.taQuaProgress.media.core.callback;

import renriVex.entStream.taQuaProgress.xb51z0q.download.DownloadRequest;

public interface Callback2<T> {

    void onError(DownloadRequest downloadRequest, int code, String message);

    void onSuccess(DownloadRequest downloadRequest, T result);
}
