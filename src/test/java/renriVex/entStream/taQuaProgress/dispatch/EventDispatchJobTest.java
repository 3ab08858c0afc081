/*
 * A Robolectric test that starts a Session, registers Recorder listeners with EventDispatcher and
 * reports a step through loSoftwareDerived.dynContainment. It then idles the main looper and
 * checks which listeners saw the step. A Recorder can throw after recording, so the test shows
 * that one throwing listener does not stop delivery to the others.
 */
package renriVex.entStream.taQuaProgress.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** A step the engine reports reaches the listeners registered with EventDispatcher. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchJobTest {

    /**
     * Records only trackEventWithCount calls, as "step:count". The other overrides are empty
     * because only a step is reported here.
     */
    static class Recorder extends EventTracker {
        final List<String> seen = new ArrayList<>();
        final boolean fail;

        Recorder(boolean fail) {
            this.fail = fail;
        }

        @Override
        void initialize(Activity activity) {
        }

        @Override
        void trackEventWithCount(String step, int count) {
            seen.add(step + ":" + count);
            if (fail) {
                // Thrown after the call is recorded, so the failing listener still lists the step.
                throw new IllegalStateException("listener fails");
            }
        }

        @Override
        void trackDesignEventWithSubValue(String event, String value) {
        }
    }

    @After
    public void tearDown() {
        TaskScheduler.getInstance().reset(); // the start-up queue of the Session this test started
    }

    @Test
    public void stepReachesEveryNamedListenerEvenWhenOneFails() {
        Recorder unnamed = new Recorder(false);
        Recorder failing = new Recorder(true);
        Recorder recorder = new Recorder(false);
        TaskScheduler.getInstance().reset(); // a launcher of an earlier test that was not destroyed
        Robolectric.buildActivity(Session.class).setup();
        EventDispatcher.addListener("", unnamed); // the name the decoder stand-in gives: refused
        EventDispatcher.addListener("failing", failing);
        // Registered after the failing listener. If the exception escaped the dispatch, a listener
        // reached after it would miss the step.
        EventDispatcher.addListener("recorder", recorder);

        loSoftwareDerived.dynContainment("level", 3);
        // Idling runs any delivery posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.emptyList(), unnamed.seen);
        assertEquals(Collections.singletonList("level:3"), failing.seen);
        assertEquals(Collections.singletonList("level:3"), recorder.seen);
    }
}
