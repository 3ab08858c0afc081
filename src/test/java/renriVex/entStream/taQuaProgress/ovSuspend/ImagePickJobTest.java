/*
 * Starts a Session under Robolectric and replays a successful camera result to it, with
 * pixelPriority's native arraySignalExit replaced by the Engine shadow so the path it receives is
 * recorded instead of going to native code. The test seeds pixelPriority's static capture fields,
 * delivers onActivityResult with REQUEST_CAMERA_CAPTURE and RESULT_OK, drains the main looper, and
 * then expects lastImagePath to hold the captured path and exactly one arraySignalExit call.
 */
package renriVex.entStream.taQuaProgress.ovSuspend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** A camera capture's result, from Session's start, hands the picture's path to the engine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImagePickJobTest.Engine.class)
public class ImagePickJobTest {

    /** The engine's native entry point, recording the paths it is handed. */
    @Implements(pixelPriority.class)
    public static class Engine {
        /**
         * Static because the shadowed method is static; it is cleared just before the result is
         * delivered, so calls made during Session start-up don't count.
         */
        static final List<String> paths = new ArrayList<>();

        @Implementation
        protected static void arraySignalExit(String path) {
            paths.add(path);
        }
    }

    @Test
    public void capturedImagePathReachesTheEngineOnce() {
        ActivityController<Session> controller = Robolectric.buildActivity(Session.class).setup();
        Session session = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String path = session.getCacheDir() + "/capture.jpg";
        pixelPriority.pendingCapturePath = path; // set by the engine when it opens the camera
        // Emptied so the assertion below can pass only if the result handling writes lastImagePath
        // itself.
        pixelPriority.lastImagePath = "";
        Engine.paths.clear();
        shadowOf(session).callOnActivityResult(pixelPriority.REQUEST_CAMERA_CAPTURE, Activity.RESULT_OK, new Intent());
        // Runs any work the result handling posted to the main thread before the assertions read
        // the state.
        ShadowLooper.idleMainLooper();
        assertEquals(path, pixelPriority.lastImagePath);
        assertEquals(Collections.singletonList(path), Engine.paths); // handed to the engine once
        controller.pause().stop().destroy();
    }
}
