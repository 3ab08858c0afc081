package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.max.AdController;

/** On return (Session.onStop, then onRestart's initSync) the app-open ad shows, but not again inside its cooldown (1 s by default). */
@RunWith(RobolectricTestRunner.class)
public class AppOpenReturnJobTest {
    @Test
    public void appOpenShowsOnReturnOnlyAfterItsCooldown() {
        Activity activity = AdJobs.startSession();

        manipulatorEvFo.pauseAds();
        manipulatorEvFo.initSync(activity);
        AdJobs.idle(0);
        assertNotNull(AdJobs.closeButton(activity));
        assertTrue(AdController.isAnyAdShowing());
        AdJobs.closeButton(activity).performClick();
        AdJobs.idle(0);
        assertFalse(AdController.isAnyAdShowing());

        manipulatorEvFo.pauseAds();
        manipulatorEvFo.initSync(activity);
        AdJobs.idle(0);
        assertNull(AdJobs.closeButton(activity));

        AdController.lastLoadTime3 -= 1000;
        AdController.lastCloseTime -= 1000;
        manipulatorEvFo.pauseAds();
        manipulatorEvFo.initSync(activity);
        AdJobs.idle(0);
        assertNotNull(AdJobs.closeButton(activity));
    }
}
