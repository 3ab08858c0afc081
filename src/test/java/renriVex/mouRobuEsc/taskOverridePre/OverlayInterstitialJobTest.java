package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

import app.ads.max.AdController;

/**
 * From Session's start the module loads an interstitial; the hub shows it over the overlay, the user
 * leaves and comes back while it is on screen, closes it, and AdOverlayManager gets the next one loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayInterstitialJobTest {
    @Test
    public void interstitialShownThenReloadedAfterAReturn() {
        ActivityController<Session> session = AdJobs.startSession();
        Session activity = session.get();
        AdController module = manipulatorEvFo.adModules.get(AdController.NAME);
        assertTrue(module.hasAdForSlot(-1001, 2));

        lifeInheritanceHeader.restrictionRecursiveFie();
        manipulatorEvFo.triggerRefresh(activity);
        AdJobs.idle(0);
        assertNotNull(AdJobs.closeButton(activity));
        assertTrue(AdController.adShowing);

        AdJobs.leaveAndReturn(session);
        Button close = AdJobs.closeButton(activity);
        assertNotNull(close);
        close.performClick();
        AdJobs.idle(0);
        assertNull(AdJobs.closeButton(activity));
        assertFalse(AdController.adShowing);
        assertTrue(module.hasAdForSlot(-1001, 2));
    }
}
