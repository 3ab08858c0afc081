/*
 * Robolectric tests of the splash that Session shows while its start-up tasks wait. Without a
 * stored splash value, no splash image is made and the tasks run at once. With "spinner" stored,
 * an image is attached to the splash layout, the tasks start once it is drawn, and ending the
 * splash detaches the image and clears the field. The splash state lives in static fields of
 * bestMeConstruct, so each test resets the scheduler and a once-per-process flag first, and
 * tearDown overwrites the stored value and destroys the activity.
 */
package renriVex.entStream.taQuaProgress;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** The launch splash Session shows while its start-up tasks wait. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    private ActivityController<Session> controller;

    @Before
    public void reset() {
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        bestMeConstruct.unusedFlag = false;  // the spinner's first start, once per process
    }

    @After
    public void end() {
        // Overwrites the value the spinner test stored so that later tests do not see it.
        batOpePriority.putValue("", "");
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutSplashImageTheStartUpTasksRunAtOnce() {
        controller = Robolectric.buildActivity(Session.class).setup();
        assertNull(bestMeConstruct.splashImage);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A GL view after one second of idling shows the start-up tasks ran.
        assertNotNull(controller.get().getGlView());
    }

    @Test
    public void spinnerShowsUntilTheEngineEndsTheSplashAndStartsTheTasks() {
        batOpePriority.putValue("", "spinner");
        controller = Robolectric.buildActivity(Session.class).setup();
        ImageView spinner = bestMeConstruct.splashImage;
        // Until the splash ends, the spinner hangs directly under the splash layout.
        assertSame(bestMeConstruct.splashLayout, spinner.getParent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // drawn: the spinner animation starts the tasks
        assertNotNull(controller.get().getGlView());

        bestMeConstruct.startSplashDelay(false, 0); // the engine ends the splash
        // Idling runs any removal work the call posted before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(spinner.getParent());
        assertNull(bestMeConstruct.splashImage);
    }
}
