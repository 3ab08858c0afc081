package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.max.AdController;

/** A module given a priority by the engine gets its banner placed in the strip; the destroy takes it out. */
@RunWith(RobolectricTestRunner.class)
public class BannerJobTest {
    @Test
    public void bannerPlacedThenRemoved() {
        AdJobs.startSession();
        manipulatorEvFo.preprocessorCl(AdController.NAME, 1);
        manipulatorEvFo.manipulatorStaCo(true, 0);
        AdJobs.idle(0);

        RelativeLayout strip = AdController.getSideContainer();
        assertEquals(1, strip.getChildCount());
        MaxAdView banner = (MaxAdView) strip.getChildAt(0);
        assertEquals(1, banner.getChildCount());
        assertTrue(manipulatorEvFo.adModules.get(AdController.NAME).isVisible());

        manipulatorEvFo.enableDispatch();
        AdJobs.idle(0);
        assertEquals(0, strip.getChildCount());
    }
}
