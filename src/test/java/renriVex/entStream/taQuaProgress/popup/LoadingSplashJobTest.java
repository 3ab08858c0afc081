package renriVex.entStream.taQuaProgress.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.loInline.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class LoadingSplashJobTest {

    @After
    public void clearConfig() {
        batOpePriority.putValue("", "");
    }

    private static void idleOneSecond() { // in frame-sized steps, so each animation frame sees its time
        for (int step = 0; step < 50; step++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void loadingSplashShowsTicksItsPercentTextAndEndsAt100() {
        ShadowChoreographer.setPaused(true); // animation frames follow the looper clock
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout host = new RelativeLayout(activity);
        bestMeConstruct.setActivity(activity);
        bestMeConstruct.setRootLayout(host);

        SplashView splash = new SplashView(activity, "", "");
        splash.show();
        assertTrue(splash.isActive());
        assertTrue(host.getChildCount() > 0);

        // the progress bar and its percent text, as the slot config lays them out
        splash.slots[3] = new ConfigHolder();
        splash.slots[3].width = 200;
        splash.progressImage = new ImageView(activity);
        host.addView(splash.progressImage, new RelativeLayout.LayoutParams(0, 10));
        splash.percentText = new TextView(activity);
        batOpePriority.putValue("", "1"); // progress target of each tick
        for (int tick = 0; tick < 10 && splash.progress <= 1; tick++) {
            splash.progressTask.run();
        }
        idleOneSecond(); // the bar animates, more ticks follow
        int shown = Integer.parseInt(splash.percentText.getText().toString());
        assertTrue(shown > 1 && shown < 100);

        splash.play();
        idleOneSecond();
        assertEquals("100", splash.percentText.getText().toString());
        assertEquals(0, host.getChildCount());
    }
}
