package renriVex.mouRobuEsc.util.http.download;

/**
 * Receives a download's bytes, percentage progress or error from the download callbacks.
 */
public interface DownloadListener {
    void onSuccess(byte[] data);

    void onProgress(int progress);

    void onError(Throwable throwable);
}
