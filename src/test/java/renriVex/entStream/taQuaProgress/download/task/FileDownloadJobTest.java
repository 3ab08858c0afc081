package renriVex.entStream.taQuaProgress.download.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadJobTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Object> events = new ArrayList<>();
    private final List<Long> progress = new ArrayList<>();
    private DownloadManager manager;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        manager = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        manager.cleanupFlexibilityIni(new DownloadConfigBuilder(RuntimeEnvironment.getApplication())
                .setExecutor(Runnable::run).setTargetDirectory(dir).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private DownloadListener listener() {
        return new DownloadListener() {
            @Override public void onComplete(DownloadTask task, File file) { events.add(file); }
            @Override public void onError(DownloadTask task, int code, String info) { events.add(code); }
        };
    }

    @Test
    public void downloadsToDiskWithProgress() throws Exception {
        byte[] body = new byte[5000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        manager.download(0, "http://127.0.0.1:" + server.getPort() + "/f.bin", "f.bin", listener(),
                (task, done, total) -> progress.add(done));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertArrayEquals(body, Files.readAllBytes(((File) events.get(0)).toPath()));
        assertEquals(Long.valueOf(5000), progress.get(progress.size() - 1));
        assertTrue(progress.size() > 1);
        assertEquals("/f.bin", server.takeRequest().getPath());
    }

    @Test
    public void failedDownloadReachesListener() {
        server.enqueue(new MockResponse().setResponseCode(404));
        manager.download(0, "http://127.0.0.1:" + server.getPort() + "/missing", "missing", listener());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ErrorCode.ERROR_HTTP), events);
    }
}
