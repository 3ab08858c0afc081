/*
 * Runs one Robolectric test of an in-layout native ad: after a fresh session it lays out a slot
 * through lifeInheritanceHeader, asks for the slot's ad, then finds the slot among the overlay
 * layout's children and checks its geometry, its content and its visibility over simulated time.
 * Time only moves through AdJobs.idle, so the hide and the reappearance are seen at the exact
 * delays the test idles for.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renriVex.mouRobuEsc.taskOverridePre.views.AutoSizeTextView;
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
        // The two leading numbers become the slot's leftMargin and topMargin and the last two its
        // width and height, as the asserts below show; the pair 3, 1 is the key later passed to
        // atCommon and memberwiseDatagram.
        lifeInheritanceHeader.projFunctionSus(30, 40, true, 3, 1, 200, 100);
        AdJobs.idle(0);
        assertTrue(lifeInheritanceHeader.atCommon(3, 1));

        lifeInheritanceHeader.memberwiseDatagram(3, 1);
        // The slot is looked up among the overlay's direct children only, so a
        // TouchInterceptLayout nested deeper would not be found.
        TouchInterceptLayout slot = slotView(AdController.getOverlayLayout());
        assertNotNull(slot);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) slot.getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(40, params.topMargin);
        assertEquals(200, params.width);
        assertEquals(100, params.height);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertNotNull(find(slot, MaxNativeAdView.class));
        AdJobs.idle(0); // laid out
        AutoSizeTextView title = find(slot, AutoSizeTextView.class);
        float textSize = title.getTextSize();
        // Drawing onto a bitmap the size of the slot, 200 by 100, makes the title run its
        // draw-time sizing, so a shrink would show up as a changed getTextSize().
        title.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(textSize, title.getTextSize(), 0.01f); // its short title fits: no smaller size

        // After 2500 ms of simulated time the slot must be INVISIBLE, so the display time this
        // test relies on is no longer than that.
        AdJobs.idle(2500);
        assertEquals(View.INVISIBLE, slot.getVisibility());
        // The 5000 ms wait runs on from the earlier 2500, 7500 ms in all, by which time the slot
        // must be VISIBLE again.
        AdJobs.idle(5000);
        assertEquals(View.VISIBLE, slot.getVisibility());
    }

    /**
     * Scans one level of children and returns the first TouchInterceptLayout, or null if none.
     */
    private static TouchInterceptLayout slotView(ViewGroup overlay) {
        for (int i = 0; i < overlay.getChildCount(); i++) {
            if (overlay.getChildAt(i) instanceof TouchInterceptLayout) return (TouchInterceptLayout) overlay.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * instance of the type, or null when no view in the tree matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
