/*
 * Two plain JUnit tests of DownloadManager's error reporting against MockWebServer on the loopback
 * address. Each listener pushes its callbacks into a BlockingQueue, so the test thread can wait,
 * up to 10 s per result, for callbacks that may arrive on another thread. The first test checks
 * that a refused connection is reported on two successive calls for the same url; the second that
 * a 404 reply reaches onError instead of onSuccess.
 */
package renriVex.mouRobuEsc.util.http.download;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FailedDownloadRetryTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void failedDownloadIsReportedAgainOnRetry() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system pick a free port, which is read back to build the url.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = "http://127.0.0.1:" + server.getPort() + "/f.bin";
        // Shutting the server down before any request leaves a port that refuses connections, so
        // every attempt fails at connect time.
        server.shutdown(); // nothing listens there now
        BlockingQueue<Throwable> errors = new LinkedBlockingQueue<>();
        DownloadListener listener = new DownloadListener() {
            @Override public void onSuccess(byte[] data) { }
            @Override public void onProgress(int progress) { }
            @Override public void onError(Throwable t) { errors.add(t); }
        };
        String dir = tmp.getRoot().getPath();
        DownloadManager.getInstance().downloadToFile(url, dir, listener);
        // poll returns null when its 10 s wait runs out, so a download that never reports an error
        // fails this assert instead of hanging the test.
        assertNotNull(errors.poll(10, TimeUnit.SECONDS));
        // the failed call no longer blocks the url as "already running"
        DownloadManager.getInstance().downloadToFile(url, dir, listener);
        assertNotNull(errors.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void errorStatusIsReportedAsErrorNotAsContent() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // A 404 with a body is queued so that content is in fact received and must not be passed
        // on as a successful download.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        BlockingQueue<Object> results = new LinkedBlockingQueue<>();
        DownloadListener listener = new DownloadListener() {
            @Override public void onSuccess(byte[] data) { results.add(data); }
            @Override public void onProgress(int progress) { }
            @Override public void onError(Throwable t) { results.add(t); }
        };
        DownloadManager.getInstance().download("http://127.0.0.1:" + server.getPort() + "/h.bin", tmp.getRoot().getPath(), listener);
        // Both callbacks feed one queue, so a byte[] from onSuccess arriving first would make this
        // instanceof check fail.
        assertTrue(results.poll(10, TimeUnit.SECONDS) instanceof Throwable);
        server.shutdown();
    }
}
