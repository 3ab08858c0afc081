package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renriVex.mouRobuEsc.taskOverridePre.views.TouchInterceptLayout;

import app.ads.max.AdController;

/**
 * The engine lays out an in-layout slot and asks for its ad (type 0): a native ad is loaded for the
 * slot, shown in it, hidden after its display time and shown again after the redisplay delay.
 */
@RunWith(RobolectricTestRunner.class)
public class InLayoutAdJobTest {
    @Test
    public void nativeAdPlacedInTheEngineSlotHidesAndComesBack() {
        AdJobs.startSession();
        lifeInheritanceHeader.restrictionRecursiveFie();
        lifeInheritanceHeader.projFunctionSus(30, 40, true, 3, 1, 200, 100);
        AdJobs.idle(0);
        assertTrue(lifeInheritanceHeader.atCommon(3, 1));

        lifeInheritanceHeader.memberwiseDatagram(3, 1);
        TouchInterceptLayout slot = slotView(AdController.getOverlayLayout());
        assertNotNull(slot);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) slot.getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(40, params.topMargin);
        assertEquals(200, params.width);
        assertEquals(100, params.height);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(contains(slot, MaxNativeAdView.class));

        AdJobs.idle(2500);
        assertEquals(View.INVISIBLE, slot.getVisibility());
        AdJobs.idle(5000);
        assertEquals(View.VISIBLE, slot.getVisibility());
    }

    private static TouchInterceptLayout slotView(ViewGroup overlay) {
        for (int i = 0; i < overlay.getChildCount(); i++) {
            if (overlay.getChildAt(i) instanceof TouchInterceptLayout) return (TouchInterceptLayout) overlay.getChildAt(i);
        }
        return null;
    }

    private static boolean contains(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), type)) return true;
        }
        return false;
    }
}
