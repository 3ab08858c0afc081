/*
 * Activity that runs ad, billing, attribution and SDK work through the Android lifecycle. Most
 * callbacks first check TaskScheduler.isQueueEmpty(): if the queue is empty, the work runs at
 * once; otherwise a task object wrapping this activity is put on the scheduler with the argument
 * shown. onCreate sends a StatsReporter report after each startup step and ends by scheduling the
 * startup tasks. onStop marks the activity stopped and posts a delayed check. onDestroy releases
 * billing and ends the process. Down presses of the Back key are consumed here.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import cydaRio.suOperatorAppl.dataIterativePrecedence.BaseActivity;
import cydaRio.suOperatorAppl.dataIterativePrecedence.AppState;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.common.templateEfficient.AppUiController;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.entStream.taQuaProgress.analytics.TenjinTracker;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.util.ui.ContextProvider;
import renriVex.mouRobuEsc.taskOverridePre.manipulatorEvFo;

import app.ads.max.AdController;

public class Session extends BaseActivity {
    /**
     * One tag shared by every DebugLogger call in this class and passed as the tag to the back-key
     * reports.
     */
    private static final String logTag = StringDecoder.decodeSeedFirst(
            (byte) -105, new byte[]{},new byte[]{});

    /**
     * Package-visible and never set to true in this class; while it stays false, onRestart always
     * runs the remote call and the init-sync branch.
     */
    boolean backgroundHandled = false;

    // Set in onStop, cleared in onRestart
    boolean stopped = false;

    /** Releases ad and billing resources. */
    final void releaseSessionResources() {
        DebugLogger.info(logTag, StringDecoder.decodeSeedLast(
                new byte[]{},new byte[]{},(byte) -105));
        // onStop calls this directly when the scheduler queue is empty, and otherwise defers it
        // through ReleaseTask. Ads are paused before billing is released.
        manipulatorEvFo.pauseAds();
        subtypeTaFi.releaseBilling();
    }

    final void runInitSync(){
        // Any exception is caught and only its message is logged at debug level, so a failed sync
        // cannot break onRestart. onRestart calls this directly only when the queue is empty.
        try {
            DebugLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) -105,
                    new byte[]{}, new byte[]{}));
            manipulatorEvFo.initSync(AppState.current());
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
        }
    }

    /**
     * Kills every other process of the app, then this one.
     */
    private void killAllProcesses() {
        try {
            // If the service lookup or the process list fails, including a null result, the catch
            // skips the loop and the method still ends its own process.
            ActivityManager am = (ActivityManager) getSystemService(StringDecoder.decodeSeedFirst(
                    (byte) -105, new byte[]{},new byte[]{}));
            for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
                // The own pid is skipped here so the current process is not ended before the other
                // processes are handled. It is killed last, after the try.
                if (p.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(p.pid);
                }
            }
        } catch (Exception ignored) { /* exit anyway */ }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        // Only the down event of Back is intercepted. The matching up event and every other key go
        // to super.dispatchKeyEvent.
        if (event.getAction() == android.view.KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK) {
            String tag = logTag;
            DebugLogger.warn(tag, StringDecoder.decodeSeedFirst(
                    (byte)-105,new byte[]{},new byte[]{}));

            // When flag 71 is false, a report is sent and the retry dialog is shown. When it is
            // true, only a different report is sent.
            if (!RemoteConfig.getFlag71()) {
                StatsReporter.getInstance().report(getApplicationContext(), tag,
                        StringDecoder.decodeSeedLast(new byte[]{},new byte[]{},(byte) -105) );
                RetryDialog.getInstance().showRetryDialog(this);
            } else {
                StatsReporter.getInstance().report(getApplicationContext(), tag,
                        StringDecoder.decodeSeedFirst((byte) -105,new byte[]{},new byte[]{}));
            }

            // Returns false without calling super, so the Back down event never reaches the
            // default dispatch.
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    protected void initHelper(){
        AppUiController.initialize(this);
    }

    protected void completeSetup() {
        // Steps run in a fixed order: UI controller init, then the services check, then
        // AdController gets the current wall-clock time in milliseconds.
        DebugLogger.info(logTag, StringDecoder.decodeSeedMiddle(new byte[]{},
                (byte) -105,new byte[]{}));
        initHelper();
        subtypeTaFi.checkServicesAvailable(this);
        AdController.setTimeoutMillis(System.currentTimeMillis());
    }

    /** Handles result from the purchase flow. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only a false return from subtypeTaFi.onActivityResult passes the result on to the
        // superclass.
        if(!subtypeTaFi.onActivityResult(requestCode, resultCode, data)){
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DebugLogger.info(logTag, StringDecoder.decodeSeedMiddle(
                new byte[]{},(byte) -105,new byte[]{}));
        // StatsReporter is called before super.onCreate and again after each following step, so
        // the last report received shows how far startup got.
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{})
                , StringDecoder.decodeSeedLast(new byte[]{},new byte[]{},(byte) -105));
        super.onCreate(savedInstanceState);
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{})
                , StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}));
        // Caught as Throwable so that a failure in attribution setup, including an Error, is
        // logged and startup continues.
        try {
            TenjinTracker.initialize(this);
        } catch (Throwable e) {
            DebugLogger.debug(logTag, StringDecoder.decodeSeedLast(
                    new byte[]{},new byte[]{},(byte) -105) + e.getMessage());
        }
        loSoftwareDerived.startIfReady(this);
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{})
                , StringDecoder.decodeSeedFirst((byte)-105,new byte[]{},new byte[]{}));

        // Set window background to black
        getWindow().setBackgroundDrawableResource(android.R.color.black);

        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{})
                ,StringDecoder.decodeSeedLast(new byte[]{},new byte[]{},(byte) -105));
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}));

        // The log sink is set before scheduleTasks, so it is already in place when the startup
        // tasks are queued.
        AppState.setLogSink(new DebugLogSink());
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}));
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}),
                StringDecoder.decodeSeedFirst((byte) -105,new byte[]{},new byte[]{}));

        scheduleTasks();
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}),
                StringDecoder.decodeSeedLast(new byte[]{},new byte[]{},(byte) -105));
        StatsReporter.getInstance().report(getApplicationContext(),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}),
                StringDecoder.decodeSeedMiddle(new byte[]{},(byte) -105,new byte[]{}));

        DebugLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) -105,new byte[]{},
                new byte[]{}));
    }

    /** Logs destruction and releases resources. */
    @Override
    protected void onDestroy() {
        DebugLogger.info(logTag, StringDecoder.decodeSeedMiddle(new byte[]{},
                (byte) -105,new byte[]{}));

        // The superclass runs first. Dispatch is then re-enabled and billing disposed, before
        // either branch below ends the process.
        super.onDestroy();

        manipulatorEvFo.enableDispatch();
        subtypeTaFi.disposeBilling();

        // When flag 22 is false, every process of the app is killed. When it is true, listeners
        // are notified first and only this process is killed. Either way, nothing after this
        // method runs.
        if (!RemoteConfig.getFlag22()) {
            killAllProcesses();
        } else {
            ContextProvider.getInstance().notifyListeners();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Handles new intents.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls return this newer intent
        // instead of the one that first launched the activity.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        String tag = logTag;
        DebugLogger.info(tag, StringDecoder.decodeSeedFirst((byte) -105,new byte[]{},
                new byte[]{}));

        // When the queue is empty, ads are destroyed now. Otherwise a DestroyAdsTask is queued
        // with the argument shown.
        if(TaskScheduler.isQueueEmpty()){
            DebugLogger.info(tag, StringDecoder.decodeSeedMiddle(new byte[]{},
                    (byte) -105,new byte[]{}));
            manipulatorEvFo.destroyAds();
        }else{
            DebugLogger.info(tag, StringDecoder.decodeSeedLast(
                    new byte[]{},new byte[]{},(byte) -105));
            TaskScheduler.enqueueTaskWithUrgency(new DestroyAdsTask(this),
                    1010, false);
        }

        // Both calls share one try, so if the Tenjin pause call throws,
        // AppUiController.startSession is skipped for this pause.
        try {
            TenjinTracker.onActivityPaused(this);
            AppUiController.startSession(this);
        } catch (Throwable e) {
            DebugLogger.debug(logTag, StringDecoder.decodeSeedMiddle(
                    new byte[]{},(byte) -105,new byte[]{}) + e.getMessage());
        }

        // Kept in its own try so this call still runs after a failure in the block above.
        try {
            loSoftwareDerived.onActivityReady();
        } catch (Throwable e) {
            DebugLogger.debug(logTag, StringDecoder.decodeSeedMiddle(
                    new byte[]{},(byte) -105,new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Handle user returning.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        String tag = logTag;
        DebugLogger.warn(tag, StringDecoder.decodeSeedFirst((byte) -105,
                new byte[]{},new byte[]{}));
        // Cleared before the restart work below, undoing the flag set in onStop.
        stopped = false;

        if (!backgroundHandled) {
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeSeedMiddle(
                    new byte[]{},(byte) -105,new byte[]{}), null);

            // Same pattern as the other callbacks: sync now if the queue is empty, otherwise queue
            // a SetupCallbackRunner.
            if (TaskScheduler.isQueueEmpty()) {
                runInitSync();
            } else {
                TaskScheduler.enqueueTaskDeferrable(new SetupCallbackRunner(this), 45, false,  true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLogger.info(logTag, StringDecoder.decodeSeedMiddle(
                new byte[]{},(byte) -105,new byte[]{}));

        // Ads resume at once only with an empty queue. Otherwise a ManipulatorStarter is queued
        // with the argument shown.
        if(TaskScheduler.isQueueEmpty()) {
            manipulatorEvFo.resumeAds();
        }else{
            TaskScheduler.enqueueTaskDeferrable(new ManipulatorStarter(this),
                    80, false, true);
        }

        // The Tenjin resume and AppUiController.startWithActivity share one failure path: a throw
        // in the first skips the second.
        try {
            TenjinTracker.onActivityResumed(this);
            AppUiController.startWithActivity(this);
        } catch (Throwable e) {
            DebugLogger.debug(logTag, StringDecoder.decodeSeedMiddle(
                    new byte[]{},(byte) -105,new byte[]{}) + e.getMessage());
        }

        try {
            loSoftwareDerived.startSdk();
        } catch (Throwable e) {
            DebugLogger.debug(logTag, StringDecoder.decodeSeedMiddle(
                    new byte[]{},(byte) -105,new byte[]{}) + e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        DebugLogger.info(logTag, StringDecoder.decodeSeedFirst((byte) -105,new byte[]{},
                new byte[]{}));
        super.onStart();

        // Stopping ads and resuming billing stay together. Both run now, or both are deferred as
        // one ResetTask.
        if(TaskScheduler.isQueueEmpty()) {
            manipulatorEvFo.stopAds();
            subtypeTaFi.resumeBilling();
        }else{
            TaskScheduler.enqueueTaskDeferrable(new ResetTask(this),
                    60, false,  true);
        }
    }

    @Override
    protected void onStop() {
        DebugLogger.info(logTag, StringDecoder.decodeSeedMiddle(
                new byte[]{},(byte) -105,new byte[]{}));
        super.onStop();

        // Set before the delayed check is posted. If onRestart runs within the 200 ms, the flag is
        // already false again when the task runs.
        stopped = true;

        // A Handler built without a Looper binds to the current thread's looper, which is the main
        // thread during lifecycle callbacks.
        final Handler mainHandler = new Handler();

        mainHandler.postDelayed(new ResultCheckTask(this), 200);

        if(TaskScheduler.isQueueEmpty()) {
            releaseSessionResources();
        }else{
            TaskScheduler.enqueueTaskWithUrgency(new ReleaseTask(this),
                    2000, false);
        }
    }

    public void scheduleTasks(){
        // Called at the end of onCreate. DataFileSyncTask goes through the urgent queue, while
        // StartupTask is queued as deferrable with the flags shown.
        TaskScheduler.enqueueUrgentTask(new DataFileSyncTask(this), 1);
        TaskScheduler.enqueueTaskDeferrable(new StartupTask(this), 40,true,true);
    }
}
