/*
 * Checks that Robolectric builds the manifest's MainApplication, and that starting a Session makes
 * it the current activity both in progDele and in MainApplication's own field, with
 * FLAG_KEEP_SCREEN_ON set on its window. After destroy, progDele must no longer return that
 * activity.
 */
package renriVex.entStream.taQuaProgress.signRan;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;

/** The manifest's application, under the launcher, registers the lifecycle callbacks that track the current activity. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationJobTest {

    @Test
    public void callbacksTrackTheCurrentActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ActivityController<Session> controller = Robolectric.buildActivity(Session.class).setup();
        Activity activity = controller.get();
        assertSame(activity, progDele.getCurrentActivity());
        assertSame(activity, ((MainApplication) RuntimeEnvironment.getApplication()).currentActivity);
        // A bit test, since other window flags may be set alongside this one.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        controller.pause().stop().destroy();
        // assertNotSame accepts null or another activity; only the destroyed one is ruled out.
        assertNotSame(activity, progDele.getCurrentActivity());
    }
}
