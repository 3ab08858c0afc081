/*
 * Sets up the app's process: it records whether this is the main process, initializes progDele,
 * registers the activity lifecycle callbacks and, only in the main process, starts the stats.
 */
package renriVex.entStream.taQuaProgress.signRan;

import android.app.Activity;
import android.app.Application;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

/**
 * The app's Application: tracks the activities through LifecycleCallbacks and starts the stats.
 */
public class MainApplication extends Application {

    boolean isMainProcess;
    String logTag = "MainApplication";
    Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        String process = Application.getProcessName();
        // A null process name counts as the main process.
        isMainProcess = process == null || process.equals(getPackageName());
        // Must come first, since StatsReporter.start reads its endpoint through
        // batOpePriority.getAppContext, which asks progDele.
        progDele.init(this);
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        if (isMainProcess) {
            StatsReporter.getInstance().start(this);
        }
    }
}
