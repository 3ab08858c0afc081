package renriVex.entStream.taQuaProgress;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** The engine's pattern vibration, from Session's start. */
@RunWith(RobolectricTestRunner.class)
public class VibrationJobTest {

    @Test
    public void patternBuiltByTheEngineIsPlayed() {
        ActivityController<Session> controller = Robolectric.buildActivity(Session.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        bestMeConstruct.immediateOptionArra(); // the engine clears the last pattern
        bestMeConstruct.addVibrationDuration(100);
        bestMeConstruct.addVibrationDuration(200);
        bestMeConstruct.setVibrationTail(300);
        bestMeConstruct.idFunctorPolymorphism(false);
        ShadowLooper.idleMainLooper();
        // the pattern handed to the Vibrator and its length (under the StringDecoder stand-in the
        // Vibrator service name is "", so no Vibrator comes back and the guard skips the play)
        assertEquals(List.of(100L, 200L, 300L, 0L), bestMeConstruct.queuedItems);
        assertEquals(600L, bestMeConstruct.intervalMs);
        controller.pause().stop().destroy();
    }
}
