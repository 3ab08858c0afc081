/*
 * Collects the body of an asynchronous OkHttp call started by DownloadManager.download into a byte
 * array and passes it to the listener's onSuccess, or passes the failure to onError. Both paths
 * remove the url from the manager's shared activeCalls map; onResponse does so in its finally
 * block, after the listener has been called.
 */
package renriVex.mouRobuEsc.util.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ByteArrayCallback implements Callback{
    final DownloadManager downloader;
    final DownloadListener listener;
    final String url;

    ByteArrayCallback(DownloadManager downloader, DownloadListener listener, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.url = url;
    }

    @Override public void onFailure(Call call, IOException e) {
        downloader.activeCalls.remove(url);
        listener.onError(e);
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            // A non-2xx status becomes an IOException, so the catch reports it through onError
            // instead of delivering the error body as data.
            if (!response.isSuccessful()) { // an error page is not the content
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            byte[] byteChunk = new byte[2048];
            baos = new ByteArrayOutputStream();

            int read;
            // Only the first read bytes of each 2048-byte chunk are valid; read returns -1 at end
            // of stream.
            while ((read = is.read(byteChunk)) != -1) {
                baos.write(byteChunk, 0, read);
            }
            listener.onSuccess(baos.toByteArray());
        } catch (Exception ex) {
            listener.onError(ex);
        } finally {
            try {
                downloader.activeCalls.remove(url);
                if (is != null) is.close();
            } catch (IOException e) {
            }
        }
    }
}
