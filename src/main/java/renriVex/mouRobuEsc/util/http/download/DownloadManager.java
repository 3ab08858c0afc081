/*
 * Starts asynchronous OkHttp GET requests on one shared client and tracks each in-flight Call by
 * url in activeCalls, which the callback classes clear when a call ends. download buffers the body
 * in memory through ByteArrayCallback. downloadToFile writes it to disk through
 * FileDownloadCallback, which builds the target path with ensureDirectory and fileNameFromUrl.
 */
package renriVex.mouRobuEsc.util.http.download;

import codec.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class DownloadManager {
    private final OkHttpClient client = new OkHttpClient();
    private static final String TAG = "";
    final Map<String, Call> activeCalls = new ConcurrentHashMap<>(); // callbacks remove entries on worker threads

    DownloadManager() {
    }

    /**
     * Treats its argument as a local path. When mkdirs creates nothing, for example because the
     * directory already exists, it tries to create a plain file there. It returns the absolute
     * path either way.
     */
    final String ensureDirectory(String url) throws IOException {
        File file = new File(url);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the text after the last occurrence of the decoded separator; if the separator is
     * absent, lastIndexOf gives -1 and the whole url is returned.
     */
    final String fileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf(StringDecoder.decodeString(new byte[]{}, (byte) 83, new byte[]{})) + 1);
    }

    public static DownloadManager getInstance() {
        return CacheHolder.INSTANCE;
    }

    public void download(final String url, final String localPath, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        // There is no duplicate check here, so a second download of the same url replaces the
        // tracked Call.
        activeCalls.put(url, call);
        call.enqueue(new ByteArrayCallback(this, listener, url));
    }

    public void cancel(String url) {
        try {
            Call call = activeCalls.get(url);
            if (call != null) call.cancel();
            activeCalls.remove(url);
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
    }

    public void downloadToFile(final String url, final String localPath, final DownloadListener listener) {

        // A url that is already in flight is skipped; its entry is removed when its callback
        // finishes.
        if (activeCalls.containsKey(url)) {
            DebugLogger.info(TAG, StringDecoder.decodeKey((byte) 83, new byte[]{}, new byte[]{}) + url);
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        activeCalls.put(url, call);
        call.enqueue(new FileDownloadCallback(this, listener, localPath, url));
    }
}
