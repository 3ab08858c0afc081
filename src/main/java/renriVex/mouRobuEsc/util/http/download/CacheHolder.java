package renriVex.mouRobuEsc.util.http.download;

/**
 * Holds the single DownloadManager instance.
 */
class CacheHolder {
    static final DownloadManager INSTANCE = new DownloadManager();

    private CacheHolder() {
    }
}
