/*
 * Forwards every activity lifecycle callback of MainApplication host to logging and, in the main
 * process, to statistics. Each callback logs the transition through DebugLogger with host.logTag.
 * When host.isMainProcess is true, it records one StatsReporter event before its own work and one
 * after. Creation and destruction keep ContextProvider's set of activities in step with the
 * framework. Start and stop bracket page timing, resume sets the current activity and page name,
 * and pause updates the session id. isMainProcess and logTag are read on every callback, so the
 * host must set them before the first activity callback arrives.
 */
package renriVex.entStream.taQuaProgress.signRan;

import codec.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.util.ui.ContextProvider;

/**
 * Lifecycle callbacks for activity tracking.
 */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Application whose isMainProcess flag and logTag are read, and whose currentActivity field is
     * written, by every callback of this object.
     */
    final MainApplication host;

    LifecycleCallbacks(MainApplication hostApp) {
        this.host = hostApp;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Statistics are sent only from the main process. Logging and the ContextProvider
        // bookkeeping below run in every process.
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(),
                    StringDecoder.decodeKeyFirst((byte) -101, new byte[]{}, new byte[]{}));
        }
        DebugLogger.info(host.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -101, new byte[]{}) + activity);
        // The push runs in every process, so ContextProvider knows about each activity created
        // here, whatever the stats setting.
        ContextProvider.getInstance().push(activity);

        // Tracking state is applied after the push and before the closing stats event, so that
        // event follows the activity's setup.
        batOpePriority.applyTrackingState(activity);
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The destroy path uses the same pattern: a stats event, a log line, the cleanup, then a
        // second stats event.
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101));
        }
        DebugLogger.info(host.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -101, new byte[]{}) + activity);
        // Pairs with the push in onActivityCreated. Without it the provider would keep holding a
        // destroyed activity.
        ContextProvider.getInstance().removeActivity(activity);
        // FLAG_KEEP_SCREEN_ON is cleared on the dying activity's window in every process, so a
        // keep-awake request made for it is dropped as it goes away.
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -101, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101));
        }
        DebugLogger.info(host.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101) + activity);
        if (host.isMainProcess) {
            // The session id is the local class name, which is relative to the app package. For
            // example, an activity com.example.ui.HomeActivity in package com.example gives
            // "ui.HomeActivity".
            StatsReporter.getInstance().setSessionId(activity.getLocalClassName());
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -101, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101));
        }
        DebugLogger.info(host.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -101, new byte[]{}, new byte[]{}) + activity);

        if (host.isMainProcess) {
            // Only the main process updates currentActivity. It is not cleared on pause, stop or
            // destroy, so it keeps pointing at the last resumed activity.
            host.currentActivity = activity;
            StatsReporter.getInstance().setPageName(activity.getLocalClassName());
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // This callback only logs and records an event. outState is left untouched, so it adds
        // nothing to the saved state.
        DebugLogger.info(host.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -101, new byte[]{}, new byte[]{}) + activity);
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -101, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -101, new byte[]{}, new byte[]{}));
        }
        DebugLogger.info(host.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -101, new byte[]{}, new byte[]{}) + activity);
        if (host.isMainProcess) {
            // Paired with onPageEnd in onActivityStopped and keyed by the same local class name.
            // Together they bound each visible period of the activity.
            StatsReporter.getInstance().onPageStart(activity.getLocalClassName());
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (host.isMainProcess) {
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -101, new byte[]{}));
        }
        DebugLogger.info(host.logTag, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -101, new byte[]{}, new byte[]{}) + activity);

        if (host.isMainProcess) {
            // Closes the page period opened in onActivityStarted. The name must match that call,
            // and it does, because both use getLocalClassName.
            StatsReporter.getInstance().onPageEnd(activity.getLocalClassName());
            StatsReporter.getInstance().recordEventWithContext(host.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -101));
        }
    }
}
