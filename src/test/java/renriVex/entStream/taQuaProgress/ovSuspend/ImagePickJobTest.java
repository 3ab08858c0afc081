package renriVex.entStream.taQuaProgress.ovSuspend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** A camera capture's result, from Session's start, hands the picture's path to the engine. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickJobTest {

    @Test
    public void capturedImagePathReachesTheEngineOnce() {
        ActivityController<Session> controller = Robolectric.buildActivity(Session.class).setup();
        Session session = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String path = session.getCacheDir() + "/capture.jpg";
        pixelPriority.pendingCapturePath = path; // set by the engine when it opens the camera
        pixelPriority.lastImagePath = "";
        ShadowLog.clear();
        shadowOf(session).callOnActivityResult(pixelPriority.REQUEST_CAMERA_CAPTURE, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals(path, pixelPriority.lastImagePath);
        // the result was handled once: its path was logged once on the way to the engine
        assertEquals(1, ShadowLog.getLogs().stream().filter(item -> item.msg.endsWith(path)).count());
        controller.pause().stop().destroy();
    }
}
