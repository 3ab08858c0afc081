package renriVex.mouRobuEsc.taskOverridePre.lifecycle;

import codec.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import renriVex.entStream.taQuaProgress.syntaxRawImmutability.MessageHub;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.display.callback.FinishCallback;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    boolean destroyed = false;
    boolean enabled = false;
    WeakReference<Activity> activityRef;

    private static final String TAG = "";
    private static final long DELAY_MS = 100L;

    private String[] trackedActivities = new String[]{};

    private void log(String msg) {DebugLogger.info(TAG, msg);}

    public static ActivityTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // Finishes the tracked activity after a short delay, but only while enabled.
    public void scheduleFinish(FinishCallback callback, boolean finishAfter) {
        DebugLogger.info(TAG, StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}) + activityRef + StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}) + enabled);
        if (!enabled) {
            return;
        }
        new Handler().postDelayed(new FinishActivityTask(this, callback, finishAfter), DELAY_MS);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -25, new byte[]{}) + activity.getLocalClassName());
        activityRef = null;
        if (Arrays.asList(this.trackedActivities).contains(activity.getLocalClassName())) {
            DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -25, new byte[]{}) + activity.getLocalClassName());
            activityRef = new WeakReference<Activity>(activity);
            destroyed = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (Arrays.asList(this.trackedActivities).contains(activity.getLocalClassName())) {
            DebugLogger.info(TAG, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -25, new byte[]{}, new byte[]{}));
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        DebugLogger.info(TAG, activity.getLocalClassName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -25));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    ActivityTracker() {
        MessageHub.getInstance().addListener(new StateListener(this));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
