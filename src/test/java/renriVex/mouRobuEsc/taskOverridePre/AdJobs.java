package renriVex.mouRobuEsc.taskOverridePre;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.paneSemanticsDeb.Session;
import renriVex.mouRobuEsc.taskOverridePre.overlay.AdOverlayManager;

import app.ads.max.AdController;

/** Test helper: starts the ad hub the way Session does (the hub keeps static state between tests). */
public final class AdJobs {
    private static ActivityController<Session> last;

    private AdJobs() {
    }

    /**
     * Starts the app as AppStart does (Session under the manifest's Application): its start-up task
     * attaches the hub, then the SDK starts (1 s) and the first ads load. Only the hub's statics that a
     * previous test left behind are reset.
     */
    public static ActivityController<Session> startSession() {
        Button leftOver = last != null ? closeButton(last.get()) : null; // an ad an earlier test left on screen
        if (leftOver != null) leftOver.performClick();
        idle(0);
        TaskScheduler.getInstance().reset(); // the start-up queue of an earlier test's Session
        AdController.initialized = false;
        AdController.adShowing = false;
        AdController.showStarted = false;
        AdController.lastLoadTime3 = 0;
        AdController.lastCloseTime = 0;
        AdController.elapsedMs = 0;
        lifeInheritanceHeader.controller = new AdOverlayManager(); // as a new process has it: not yet attached
        AdController.setOverlayLayout(null);
        AdController.setBannerLayout(null);
        ContainerBoolFlush.layoutParams = null;
        ContainerBoolFlush.dispatchPending = false;
        manipulatorEvFo.started = false;
        sofDrivOn.resetWelcome();
        last = Robolectric.buildActivity(Session.class).setup();
        idle(1100);
        return last;
    }

    /** The user leaves the app and comes back: Session's onPause/onStop, then onRestart/onStart/onResume. */
    public static void leaveAndReturn(ActivityController<Session> session) {
        session.pause().stop();
        idle(0);
        session.restart().start().resume();
        idle(0);
    }

    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(getMainLooper()).idle();
    }

    /** The Close button of a shown full-screen ad, or null. */
    static Button closeButton(View view) {
        if (view instanceof Button && "Close".contentEquals(((Button) view).getText()) && view.isShown()) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = closeButton(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Button closeButton(Activity activity) {
        return closeButton(activity.getWindow().getDecorView());
    }
}
