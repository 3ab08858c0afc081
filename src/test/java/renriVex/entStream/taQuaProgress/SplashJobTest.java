package renriVex.entStream.taQuaProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout layout = new FrameLayout(activity);
    private final int[] started = {0};

    private void showSplash() {
        activity.setContentView(layout);
        bestMeConstruct.setActivity(activity);
        bestMeConstruct.unusedFlag = false;
        bestMeConstruct.showSplash(layout, () -> started[0]++);
    }

    @After
    public void clearConfig() {
        batOpePriority.putValue("", "");
    }

    @Test
    public void withoutSplashImageTheTaskQueueStartsAtOnce() {
        showSplash();
        assertEquals(0, layout.getChildCount());
        assertEquals(1, started[0]);
    }

    @Test
    public void spinnerShowsCallsBackWhenItStartsAndIsRemovedAfterTheDelay() {
        batOpePriority.putValue("", "spinner");
        showSplash();
        assertEquals(2, layout.getChildCount()); // background and spinner
        assertEquals(0, started[0]);
        ShadowLooper.idleMainLooper(); // lays out and draws: the spinner animation starts
        assertEquals(1, started[0]);

        bestMeConstruct.startSplashDelay(false, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, layout.getChildCount());
        assertTrue(bestMeConstruct.splashImage == null);
    }
}
