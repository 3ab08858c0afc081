package renriVex.entStream.taQuaProgress.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renriVex.app.util.ui.ContextProvider;
import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;

/** A step the engine reports reaches the listeners registered with EventDispatcher. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchJobTest {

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
                throw new IllegalStateException("listener fails");
            }
        }

        @Override
        void trackDesignEventWithSubValue(String event, String value) {
        }
    }

    @Test
    public void stepReachesEveryListenerEvenWhenOneFails() {
        Recorder failing = new Recorder(true);
        Recorder recorder = new Recorder(false);
        EventDispatcher.addListener("", failing); // the name the decoder stand-in gives
        EventDispatcher.addListener("recorder", recorder);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextProvider.getInstance().push(activity);

        loSoftwareDerived.dynContainment("level", 3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("level:3"), failing.seen);
        assertEquals(Collections.singletonList("level:3"), recorder.seen);
    }
}
