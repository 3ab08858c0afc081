package renriVex.mouRobuEsc.taskOverridePre;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.robolectric.Robolectric;

import renriVex.mouRobuEsc.taskOverridePre.overlay.AdOverlayManager;

import app.ads.max.AdController;

/** Test helper: starts the ad hub the way Session does (the hub keeps static state between tests). */
final class AdJobs {
    private AdJobs() {
    }

    /** StartupTask's attachActivity, then Session.onStart/onResume, then the SDK start (1 s) and the first loads. */
    static Activity startSession() {
        AdController.initialized = false;
        AdController.adShowing = false;
        AdController.lastLoadTime3 = 0;
        AdController.lastCloseTime = 0;
        AdController.setOverlayLayout(null);
        AdController.setBannerLayout(null);
        lifeInheritanceHeader.controller = new AdOverlayManager();
        ContainerBoolFlush.layoutParams = null;
        manipulatorEvFo.started = false;
        sofDrivOn.customPriorityEnabled = false;
        ContainerBoolFlush.dispatchPending = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manipulatorEvFo.attachActivity(activity);
        manipulatorEvFo.stopAds();
        manipulatorEvFo.resumeAds();
        idle(1100);
        return activity;
    }

    static void idle(long millis) {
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
