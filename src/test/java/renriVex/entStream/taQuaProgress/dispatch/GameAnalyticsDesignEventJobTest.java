package renriVex.entStream.taQuaProgress.dispatch;

import static org.junit.Assert.assertFalse;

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

/**
 * The tracker registers with EventDispatcher under its hidden name, "" under the StringDecoder stand-in, which
 * addListener refuses (first-commit check): design events do not reach GameAnalytics here (README, known limits).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class GameAnalyticsDesignEventJobTest {

    @After
    public void clearKeys() {
        batOpePriority.putValue("", "");
    }

    @Test
    public void trackerUnderTheEmptyNameGetsNoDesignEvents() {
        batOpePriority.putValue("", "game-key"); // game key and secret: hidden config names, "" here
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loSoftwareDerived.startIfReady(activity); // as Session.onCreate starts the tracking
        EventDispatcher.onActivityResumed(activity);
        assertFalse(GameAnalytics.isInitialized());
        EventDispatcher.notifyValueChanged("level_up", "3");
        assertFalse(GameAnalytics.getDesignEvents().contains("level_up"));
    }
}
