/*
 * Runs one Robolectric test that starts a fresh session through AdJobs, drives the static hub
 * calls in a fixed order, and inspects the banner strip before and after the ads are cleared and
 * shown again. The final check compares layout params by identity, so the rebuilt banner has to be
 * given the very ContainerBoolFlush.layoutParams object that positionBanner stored, not merely one
 * with equal values.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.max.AdController;

/**
 * The engine gives the module a priority, places the banner (centred at the top, with margins), clears
 * the ads and shows the banner again: the new banner keeps the place the engine gave.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerJobTest {
    @Test
    public void bannerKeepsItsPlaceAfterClearAndShow() {
        AdJobs.startSession();
        manipulatorEvFo.preprocessorCl(AdController.NAME, 1);
        manipulatorEvFo.manipulatorStaCo(true, 0);
        // The 12 and 34 passed here are the leftMargin and topMargin the last asserts expect on
        // the rebuilt banner.
        ContainerBoolFlush.positionBanner(12, 34, true);
        // Drains the main looper so that work posted by these calls has run before the strip is
        // read.
        AdJobs.idle(0);

        RelativeLayout strip = AdController.getSideContainer();
        assertEquals(1, strip.getChildCount());
        MaxAdView first = (MaxAdView) strip.getChildAt(0);
        assertEquals(1, first.getChildCount());

        lifeInheritanceHeader.namespaceReco();
        ContainerBoolFlush.memberwiseDatagram();
        AdJobs.idle(0);
        assertEquals(1, strip.getChildCount());
        MaxAdView banner = (MaxAdView) strip.getChildAt(0);
        // A different MaxAdView instance proves the clear really replaced the banner, so the
        // margin and rule checks below concern the new one.
        assertNotEquals(first, banner);
        assertEquals(1, banner.getChildCount());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertSame(ContainerBoolFlush.layoutParams, params);
        assertEquals(12, params.leftMargin);
        assertEquals(34, params.topMargin);
        // getRules() is indexed by rule verb, and RelativeLayout.TRUE in a slot means that rule is
        // set.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
    }
}
