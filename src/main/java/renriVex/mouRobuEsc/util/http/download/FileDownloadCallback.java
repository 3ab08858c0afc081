/*
 * Handles the response of a downloadToFile call by streaming the body into a file named after the
 * url inside the localPath directory, and reports percentage progress after each chunk. Success is
 * signalled with an empty byte array because the data is on disk. Failures go to onError, and both
 * the failure and the response paths remove the url from activeCalls.
 */
package renriVex.mouRobuEsc.util.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final DownloadManager downloader;
    final DownloadListener listener;
    final String fileName;
    final String url;

    FileDownloadCallback(DownloadManager downloader, DownloadListener listener, String fileName, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        downloader.activeCalls.remove(url);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] byteChunk = new byte[2048];
        FileOutputStream fos = null;

        String dirPath = downloader.ensureDirectory(fileName);
        try {
            if (!response.isSuccessful()) { // an error page is not the file
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            final long fileSize = response.body().contentLength();
            long downloadedSize = 0;
            File f = new File(dirPath, downloader.fileNameFromUrl(url));
            // An existing file whose length equals the Content-Length is treated as complete, and
            // the body is not read. An unknown length is -1, which no file length matches.
            if (f.exists() && f.length() == fileSize) {
                listener.onSuccess(new byte[0]);
                return;
            }
            fos = new FileOutputStream(f);
            int read = 0;
            while ((read = is.read(byteChunk)) != -1) {
                fos.write(byteChunk, 0, read);
                downloadedSize += read;
                // Progress is a percentage of the expected length; for example, 512 of 2048 bytes
                // gives 0.25 * 100 = 25.
                listener.onProgress((int) ((downloadedSize * 1.0f / fileSize) * 100));
            }
            fos.flush();
            listener.onSuccess(new byte[0]);
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            // This cleanup runs after success, after the early return and after an error; close
            // failures are ignored.
            downloader.activeCalls.remove(url);
            try {
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }
}
