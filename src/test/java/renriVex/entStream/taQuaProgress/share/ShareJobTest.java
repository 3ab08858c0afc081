package renriVex.entStream.taQuaProgress.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renriVex.common.templateEfficient.AppUiController;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @After
    public void tearDown() {
        TaskScheduler.getInstance().reset(); // the start-up queue of the Session this test started
    }

    @Test
    public void engineShareOfTextAndFileOpensChooser() throws Exception {
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        Session session = Robolectric.buildActivity(Session.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        File file = new File(session.getCacheDir(), "shot.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        AppUiController.loaderLasClass("look at this"); // the engine hands over the text and the file
        AppUiController.consCompatible(file.getPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        AppUiController.arDebugger();                   // and asks for the share sheet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent chooser = shadowOf(session).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Under the stand-in both link prefixes are "", which every path starts with: the path is shared as a Uri.
        assertEquals(Uri.parse(file.getPath()), share.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertTrue(ShareManager.shareLaunched);
    }
}
