package renriVex.entStream.taQuaProgress.xb51z0q.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renriVex.entStream.taQuaProgress.media.core.callback.Callback2;

@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {

    @Test
    public void multipartUploadReportsProgressAndReply() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system choose a free port, read back through getPort to build the URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody("stored"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "up.txt");
        Files.write(file.toPath(), "file-content-123".getBytes());
        List<Object> results = new ArrayList<>();
        List<long[]> progress = new ArrayList<>();
        Callback2<Object> callback = new Callback2<Object>() {
            @Override public void onError(DownloadRequest r, int code, String msg) { results.add(code); }
            @Override public void onSuccess(DownloadRequest r, Object value) { results.add(value); }
        };
        // Each progress report is stored as {done, total, pct}, so the checks below index 0, 1 and
        // 2 in that order.
        new RequestManager(new RequestConfig(Runnable::run)).upload(Map.of("user", "u1"), "t", file.getPath(),
                "text/plain", "http://127.0.0.1:" + server.getPort() + "/up", callback,
                (done, total, pct) -> progress.add(new long[]{done, total, pct}), null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("stored"), results);
        // Only the last report is checked: earlier ones may be partial, but the final one must
        // show every byte sent.
        long[] last = progress.get(progress.size() - 1);
        assertEquals(last[1], last[0]);
        assertEquals(100, last[2]);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // startsWith because a multipart Content-Type goes on with a boundary parameter.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("file-content-123"));
        assertTrue(body.contains("u1"));
        server.shutdown();
    }

    @Test
    public void redirectedUploadSendsTheBodyAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // A 307 keeps the method and body, unlike 301 or 302, which clients often turn into a GET,
        // so the file must go out a second time.
        server.enqueue(new MockResponse().setResponseCode(307).setHeader("Location", "/moved"));
        server.enqueue(new MockResponse().setBody("stored"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moved.txt");
        Files.write(file.toPath(), "moved-content".getBytes());
        List<Object> results = new ArrayList<>();
        Callback2<Object> callback = new Callback2<Object>() {
            @Override public void onError(DownloadRequest r, int code, String msg) { results.add(code); }
            @Override public void onSuccess(DownloadRequest r, Object value) { results.add(value); }
        };
        new RequestManager(new RequestConfig(Runnable::run)).upload(Map.of(), "t", file.getPath(),
                "text/plain", "http://127.0.0.1:" + server.getPort() + "/up", callback, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("stored"), results);
        // The first recorded request is the one answered with 307; it is taken and dropped so the
        // next take returns the redirected one.
        server.takeRequest();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("moved-content"));
        server.shutdown();
    }
}
