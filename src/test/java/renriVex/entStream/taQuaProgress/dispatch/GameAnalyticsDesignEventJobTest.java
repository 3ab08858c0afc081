package renriVex.entStream.taQuaProgress.dispatch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gameanalytics.sdk.GameAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.signRan.MainApplication;

/** A design event sent through EventDispatcher reaches the GameAnalytics stand-in once the tracker started. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class GameAnalyticsDesignEventJobTest {

    @After
    public void clearKeys() {
        batOpePriority.putValue("", "");
    }

    @Test
    public void designEventReachesGameAnalytics() {
        batOpePriority.putValue("", "game-key"); // game key and secret: hidden config names, "" here
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loSoftwareDerived.startIfReady(activity); // as Session.onCreate starts the tracking
        EventDispatcher.onActivityResumed(activity);
        assertTrue(GameAnalytics.isInitialized());
        EventDispatcher.notifyValueChanged("level_up", "3");
        assertTrue(GameAnalytics.getDesignEvents().contains("level_up"));
    }
}
