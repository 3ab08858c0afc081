/*
 * Robolectric tests of DownloadManager fetching from a local MockWebServer into a cache directory.
 * setUp gives the shared manager a configuration with an inline executor, so the first two tests
 * only idle the main looper before checking events and progress. The last two tests replace it
 * with one that starts a thread per download and serve throttled bodies, then poll, so
 * ProgressBarTarget bars can be rebound or shared while transfers run.
 */
package renriVex.entStream.taQuaProgress.download.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renriVex.entStream.taQuaProgress.loader.task.listener.DownloadListener;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.entStream.taQuaProgress.xb51z0q.download.targets.ProgressBarTarget;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadJobTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * A mixed list in callback order: a File for each completion and an Integer error code for
     * each failure.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * The bytes-done value of each progress callback.
     */
    private final List<Long> progress = new ArrayList<>();
    private DownloadManager manager;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        manager = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        // Runnable::run executes each download on the calling thread.
        manager.cleanupFlexibilityIni(new DownloadConfigBuilder(RuntimeEnvironment.getApplication())
                .setExecutor(Runnable::run).setTargetDirectory(dir).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TaskScheduler.getInstance().reset(); // the start-up queue of the Session this test started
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
        // Casting i to byte wraps every 256 values, giving a patterned body, so misplaced bytes
        // would fail the array compare.
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        manager.download(0, "http://127.0.0.1:" + server.getPort() + "/f.bin", "f.bin", listener(),
                (task, done, total) -> progress.add(done));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertArrayEquals(body, Files.readAllBytes(((File) events.get(0)).toPath()));
        // The last report must equal all 5000 bytes, and more than one report shows the progress
        // came in steps.
        assertEquals(Long.valueOf(5000), progress.get(progress.size() - 1));
        assertTrue(progress.size() > 1);
        // The request path is the one in the URL.
        assertEquals("/f.bin", server.takeRequest().getPath());
    }

    @Test
    public void failedDownloadReachesListener() {
        server.enqueue(new MockResponse().setResponseCode(404));
        manager.download(0, "http://127.0.0.1:" + server.getPort() + "/missing", "missing", listener());
        shadowOf(Looper.getMainLooper()).idle();
        // A 404 gives exactly one event, ERROR_HTTP, and no File.
        assertEquals(List.of(ErrorCode.ERROR_HTTP), events);
    }

    @Test
    public void reboundProgressBarReachesHundred() throws Exception {
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        Session session = Robolectric.buildActivity(Session.class).setup().get();
        ProgressBar first = new ProgressBar(session, null, android.R.attr.progressBarStyleHorizontal);
        ProgressBar second = new ProgressBar(session, null, android.R.attr.progressBarStyleHorizontal);
        manager.cleanupFlexibilityIni(new DownloadConfigBuilder(session).setExecutor(r -> new Thread(r).start())
                .setTargetDirectory(session.getCacheDir()).build());
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[5000]))
                .throttleBody(1000, 20, TimeUnit.MILLISECONDS));
        String url = "http://127.0.0.1:" + server.getPort() + "/bar.bin";
        manager.download(0, url, "bar.bin", new ProgressBarTarget(first), listener(), (task, done, total) -> { });
        manager.attachListener(url, "bar.bin", new ProgressBarTarget(second)); // the bar is rebound while it runs
        // Polls for up to about 5 seconds until the completion or error lands in events.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The second bar, bound after the start, must reach 100, the default maximum of a
        // ProgressBar, so later progress must go to the rebound target.
        assertEquals(100, second.getProgress());
    }

    @Test
    public void barMovedToAnotherDownloadReachesHundred() throws Exception {
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        Session session = Robolectric.buildActivity(Session.class).setup().get();
        ProgressBar bar = new ProgressBar(session, null, android.R.attr.progressBarStyleHorizontal);
        manager.cleanupFlexibilityIni(new DownloadConfigBuilder(session).setExecutor(r -> new Thread(r).start())
                .setTargetDirectory(session.getCacheDir()).build());
        server.setDispatcher(new Dispatcher() { // a short download A, a longer B
            @Override public MockResponse dispatch(RecordedRequest request) {
                // A is 1000 bytes in two 500-byte chunks, about 60 ms, and B is 5000 bytes in ten
                // chunks, about 300 ms, so A ends while B is still running.
                int size = request.getPath().equals("/a.bin") ? 1000 : 5000;
                return new MockResponse().setBody(new Buffer().write(new byte[size]))
                        .throttleBody(500, 30, TimeUnit.MILLISECONDS);
            }
        });
        String base = "http://127.0.0.1:" + server.getPort();
        manager.download(0, base + "/a.bin", "a.bin", new ProgressBarTarget(bar), listener(), (task, done, total) -> { });
        // Both downloads are given the same bar, and B is bound to it last.
        manager.download(0, base + "/b.bin", "b.bin", new ProgressBarTarget(bar), listener(), (task, done, total) -> { });
        // Waits for two events, one for each download.
        for (int i = 0; i < 500 && events.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After both finish, the bar must show B's end at 100 and must not be left where A's run
        // took it.
        assertEquals(100, bar.getProgress());
    }
}
