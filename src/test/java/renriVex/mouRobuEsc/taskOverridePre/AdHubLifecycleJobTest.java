package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.max.AdController;

/** Session's lifecycle (driven through manipulatorEvFo as Session calls it) attaches the activity and builds the modules. */
@RunWith(RobolectricTestRunner.class)
public class AdHubLifecycleJobTest {
    @Test
    public void attachBuildsModulesAndStartsTheSdk() {
        Activity activity = AdJobs.startSession();

        assertSame(activity, manipulatorEvFo.currentActivity);
        AdController module = manipulatorEvFo.adModules.get(AdController.NAME);
        assertNotNull(module);
        assertTrue(AdController.initialized);
        assertTrue(module.isReady());
        assertTrue(module.isFinished());
    }
}
