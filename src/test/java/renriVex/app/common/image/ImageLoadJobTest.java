/*
 * Robolectric tests that drive ImageLoader against a local MockWebServer. Each test queues a
 * generated PNG, calls display on an ImageView, then polls until the bitmap reaches the loader's
 * memory cache, idling the main looper so work posted to the UI thread runs. A Session is started
 * in setUp, and TaskScheduler is reset before and after so queued start-up work from another test
 * cannot run here. The checks cover drawing and caching, per-call sizing, the placeholder, a
 * reused view and a second attempt after a failed response.
 */
package renriVex.app.common.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renriVex.mouRobuEsc.paneSemanticsDeb.Session;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;

/**
 * NATIVE graphics mode gives real bitmap encoding, decoding and pixel reads, which the PNG round
 * trip and the getPixel checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadJobTest {
    private final MockWebServer server = new MockWebServer();
    private Session session;
    private ImageLoader loader;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and every URL is then built from getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Session's start sets up the logger, which holds the app context the disk cache uses.
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        session = Robolectric.buildActivity(Session.class).setup().get();
        loader = ImageLoader.getInstance(session);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TaskScheduler.getInstance().reset(); // the start-up queue of the Session this test started
    }

    /**
     * Encodes a solid red PNG of the given size, queues it as the next response and returns its
     * URL. MockWebServer answers queued responses in order whatever the path, so the name only
     * keeps URLs, and so cache keys, apart between calls.
     */
    private String serve(String name, int width, int height) {
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        return "http://127.0.0.1:" + server.getPort() + "/" + name;
    }

    /**
     * Tries up to 500 times at 10 ms, about 5 seconds, and returns silently on timeout, so the
     * asserts that follow are what fail. Idling the main looper each round runs work the loader
     * posted to the main thread.
     */
    private void awaitLoad(String url) throws InterruptedException {
        for (int i = 0; i < 500 && loader.getCachedBitmap(url) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void imageFromUrlLandsInViewAndCache() throws Exception {
        String url = serve("pic.png", 40, 30);
        ImageView view = new ImageView(session);
        loader.display(view, url);
        awaitLoad(url);

        // The cast expects the loader to set a BitmapDrawable on the view.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(5, 5));
        // assertSame requires the very Bitmap object shown in the view to be the one held in the
        // memory cache.
        assertSame(shown, loader.getCachedBitmap(url));
        // The disk cache decodes its file again.
        assertEquals(40, loader.fetchBitmap(url).getWidth());
    }

    @Test
    public void perCallSizeAndPlaceholderReachTheLoad() throws Exception {
        String sized = serve("big.png", 200, 200);
        ImageView view = new ImageView(session);
        // The requested 50 by 50 must reach the decode: the served image is 200 by 200, and the
        // shown bitmap is checked to be 50 on both sides.
        loader.display(view, sized, 50, 50);
        awaitLoad(sized);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(50, shown.getWidth());
        assertEquals(50, shown.getHeight());

        String withSpinner = serve("spin.png", 40, 30);
        FrameLayout parent = new FrameLayout(session);
        ImageView target = new ImageView(session);
        parent.addView(target);
        // The true flag asks for a placeholder. The view is hidden while the load runs and is
        // visible again afterwards, and the parent then holds only the image view.
        loader.display(target, withSpinner, true);
        // Checked before any looper idle, so the view must be hidden inside the display call
        // itself.
        assertEquals(View.GONE, target.getVisibility());
        awaitLoad(withSpinner);
        assertEquals(View.VISIBLE, target.getVisibility());
        assertEquals(1, parent.getChildCount());
        assertFalse(parent.getChildAt(0) instanceof ProgressBar);
    }

    @Test
    public void cachedImageOnReusedViewStaysWhenEarlierLoadEnds() throws Exception {
        String cached = serve("small.png", 20, 20);
        // Loads this URL once so that it is in the memory cache when the reused view asks for it.
        loader.display(new ImageView(session), cached);
        awaitLoad(cached);
        String earlier = serve("wide.png", 30, 20);
        ImageView reused = new ImageView(session);
        loader.display(reused, earlier);
        loader.display(reused, cached); // the view is reused before the earlier load ends
        // Waiting on the earlier URL makes sure its load has ended. Its 30-wide result must not
        // replace the 20-wide cached image that was requested last.
        awaitLoad(earlier);
        assertEquals(20, ((BitmapDrawable) reused.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void failedImageLoadsWhenShownAgainWithPlaceholder() throws Exception {
        // Queued before serve, so the first request gets the 404 and only a second request gets
        // the PNG.
        server.enqueue(new MockResponse().setResponseCode(404));
        String url = serve("retry.png", 40, 30); // the second answer is the image
        FrameLayout parent = new FrameLayout(session);
        ImageView target = new ImageView(session);
        parent.addView(target);
        loader.display(target, url);
        // Waits, within the same 5-second bound, until runningTasks is empty, which shows the
        // failed load has finished.
        for (int i = 0; i < 500 && !loader.runningTasks.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        loader.display(target, url, true); // the view, tagged by the failed load, is shown again
        awaitLoad(url);
        assertEquals(Color.RED, ((BitmapDrawable) target.getDrawable()).getBitmap().getPixel(5, 5));
        // A single child means the placeholder added for the second display is gone after that
        // load succeeded.
        assertEquals(1, parent.getChildCount());
    }
}
