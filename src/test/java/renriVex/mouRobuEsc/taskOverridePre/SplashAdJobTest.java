package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

import app.ads.max.AdController;

/** The engine starts the open-screen (splash) ad once the app-open ad has loaded: it shows over Session. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {
    @Test
    public void splashShowsTheReadyAppOpenAd() {
        Session activity = AdJobs.startSession().get();

        PlaybackController.startSplash();
        AdJobs.idle(0);
        assertNotNull(AdJobs.closeButton(activity));
        assertTrue(AdController.isAnyAdShowing());
        assertFalse(AdController.adShowing);
    }
}
