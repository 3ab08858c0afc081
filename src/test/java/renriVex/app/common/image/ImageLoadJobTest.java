package renriVex.app.common.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadJobTest {

    @Test
    public void imageFromUrlLandsInViewAndCache() throws Exception {
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        String url = "http://127.0.0.1:" + server.getPort() + "/pic.png";

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As at start (bestMeConstruct.onActivityCreate): the logger holds the app context the disk cache uses.
        renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger.cleanupFlexibilityIni(activity, "");
        ImageView view = new ImageView(activity);
        ImageLoader loader = ImageLoader.getInstance(activity);
        loader.display(view, url);
        for (int i = 0; i < 500 && loader.getCachedBitmap(url) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(5, 5));
        assertSame(shown, loader.getCachedBitmap(url));
        server.shutdown();
    }
}
