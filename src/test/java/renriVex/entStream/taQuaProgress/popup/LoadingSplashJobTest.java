/*
 * Drives the loading splash through two full cycles on one started Session.
 * proCompatibleArchitecture.fractalEqNati() must put a shown child into bestMeConstruct's root
 * layout within 100 ms of main-looper time, and progDele.finishProgress() must leave that layout
 * with no children one second later. Before and After bracket each test with a TaskScheduler reset
 * and a full Session lifecycle, so queued start-up work from one test does not leak into the next.
 */
package renriVex.entStream.taQuaProgress.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.loInline.proCompatibleArchitecture;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** The loading splash the engine shows while it loads, from Session's start. */
@RunWith(RobolectricTestRunner.class)
public class LoadingSplashJobTest {
    /**
     * Kept so the After step can take the same activity through pause, stop and destroy.
     */
    private ActivityController<Session> controller;

    @Before
    public void start() {
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        controller = Robolectric.buildActivity(Session.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // start-up tasks: the layout the splash goes in
    }

    @After
    public void end() {
        controller.pause().stop().destroy();
        // Runs work posted by the teardown callbacks so none of it carries into the next test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * isShown also requires every ancestor to be visible and attached to a window, so a child that
     * was added but is hidden or detached counts as not shown.
     */
    private static boolean anyShown(RelativeLayout host) {
        for (int i = 0; i < host.getChildCount(); i++) {
            if (host.getChildAt(i).isShown()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void loadingSplashShowsEachTimeTheEngineLoads() {
        RelativeLayout host = bestMeConstruct.getRootLayout();
        // Two rounds prove the splash comes back after it was removed, not just that it appears
        // once.
        for (int load = 0; load < 2; load++) {
            proCompatibleArchitecture.fractalEqNati(); // the engine starts loading
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertTrue("load " + load, anyShown(host));
            progDele.finishProgress();                 // the engine has loaded
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Zero children, not merely hidden ones: the splash must be taken out of the host.
            assertEquals(0, host.getChildCount());
        }
    }
}
