package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.max.AdController;

/** The overlay interstitial is loaded and shown through the stand-in; its close reaches AdOverlayManager, which asks for the next one. */
@RunWith(RobolectricTestRunner.class)
public class OverlayInterstitialJobTest {
    @Test
    public void shownInterstitialClosesAndTheManagerReloads() {
        Activity activity = AdJobs.startSession();
        lifeInheritanceHeader.restrictionRecursiveFie();
        AdController module = manipulatorEvFo.adModules.get(AdController.NAME);
        assertTrue(module.hasAdForSlot(-1001, 2));

        lifeInheritanceHeader.getController().startWithSettings(activity, true, true);
        AdJobs.idle(0);
        Button close = AdJobs.closeButton(activity);
        assertNotNull(close);
        assertTrue(AdController.adShowing);
        assertFalse(module.hasAdForSlot(-1001, 2));

        close.performClick();
        AdJobs.idle(0);
        assertNull(AdJobs.closeButton(activity));
        assertFalse(AdController.adShowing);
        assertTrue(module.hasAdForSlot(-1001, 2));
    }
}
