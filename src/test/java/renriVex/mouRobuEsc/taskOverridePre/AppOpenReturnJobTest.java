package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

import app.ads.max.AdController;

/**
 * On a return (Session.onStop, then onRestart's initSync and onResume) the app-open ad shows; after its
 * close it is loaded again, is not shown inside its cooldown (1 s by default), and shows on the next return.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenReturnJobTest {
    @Test
    public void appOpenShowsOnReturnAgainAfterItsCooldown() {
        ActivityController<Session> session = AdJobs.startSession();
        Session activity = session.get();

        AdJobs.leaveAndReturn(session);
        assertNotNull(AdJobs.closeButton(activity));
        assertTrue(AdController.isAnyAdShowing());
        AdJobs.closeButton(activity).performClick();
        AdJobs.idle(0);
        assertFalse(AdController.isAnyAdShowing());

        AdJobs.leaveAndReturn(session);
        assertNull(AdJobs.closeButton(activity));

        AdJobs.idle(1000);
        AdJobs.leaveAndReturn(session);
        assertNotNull(AdJobs.closeButton(activity));
        assertTrue(AdController.isAnyAdShowing());
        assertFalse(AdController.adShowing); // the app-open ad, not an interstitial in its place
    }
}
