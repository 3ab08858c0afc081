/*
 * Runs a GL surface view inside a stack of layouts and ties the Android lifecycle to a shared
 * TaskScheduler queue. onCreate records the static instance, registers it with bestMeConstruct,
 * queues a StartupTask and calls initLayout. initLayout puts off creating the GL view to a
 * scheduler task, and the splash callback starts the scheduler. Pause, resume and focus changes do
 * their work at once when the scheduler queue is empty, and otherwise queue it behind the pending
 * tasks. From VANILLA_ICE_CREAM on, the content sits in a LinearLayout between two black bars that
 * are sized from the display cutout and rebuilt on each rotation.
 */
package app.runtime.activity;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.CtuGZ3_2;

import cydaRio.suOperatorAppl.dataIterativePrecedence.DialogHost;
import cydaRio.suOperatorAppl.dataIterativePrecedence.FormEditText;
import cydaRio.suOperatorAppl.dataIterativePrecedence.MessagePayload;
import cydaRio.suOperatorAppl.dataIterativePrecedence.ModemStartTask;
import cydaRio.suOperatorAppl.dataIterativePrecedence.PlaybackControl;
import cydaRio.suOperatorAppl.dataIterativePrecedence.RelayoutFrameLayout;
import cydaRio.suOperatorAppl.dataIterativePrecedence.UiRefresher;
import cydaRio.suOperatorAppl.dataIterativePrecedence.featQualifier;
import cydaRio.suOperatorAppl.dataIterativePrecedence.fracPixel;
import cydaRio.suOperatorAppl.dataIterativePrecedence.multiBackward;
import cydaRio.suOperatorAppl.dataIterativePrecedence.ordiClFlash;
import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;

import java.util.Timer;
import java.util.TimerTask;

import renriVex.entStream.taQuaProgress.Poster;
import engine.platform.core.LaunchConfig;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.entStream.taQuaProgress.StartCallback;
import renriVex.entStream.taQuaProgress.signRan.StatsReporter;
import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.entStream.taQuaProgress.uv2j3mt.TaskScheduler;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;

/**
 * The static instance points at the last activity that passed the task-root check in onCreate.
 * Static helpers and the deferred layout task read it, and onDestroy clears it only when
 * RemoteConfig.getFlag22() is true.
 */
public abstract class BaseGLActivity extends performanceModem implements MessageSender, Poster {

    /**
     * Serves as the DebugLogger tag and as the event key passed to StatsReporter.
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{});

    /**
     * Set in onCreate before initLayout runs, so the deferred layout task can build views from it;
     * postFloatToUi treats null as no activity.
     */
    static BaseGLActivity instance = null;

    private PlaybackControl playbackControl;
    public void setPlaybackControl(PlaybackControl playbackControl) {
        this.playbackControl = playbackControl;
    }

    /**
     * Stays null until the deferred task in initLayout runs; post and refreshWindowState check for
     * null, so GL events sent before then are dropped.
     */
    multiBackward glView = null;

    protected FormEditText filterInput;

    /**
     * createSurfaceView reads index 3 and hands the whole array to ColorConfigChooser, so it must
     * be non-null with at least four entries before the deferred layout task runs.
     */
    int[] eglConfig = null;

    /**
     * showMessage sends to this without a null check, so it must be assigned before any message is
     * shown.
     */
    DialogHost dialogHost = null;

    SessionIdentifier sessionIdentifier = null;

    LifecycleTracker lifecycleTracker = null;

    /**
     * Written by onWindowFocusChanged before refreshWindowState is called or queued, so the
     * refresh always sees the latest focus.
     */
    private boolean windowFocused = false;

    private fracPixel actionOverlay = null;

    /**
     * Shared by all instances; onDestroy cancels and clears it together with timerTask.
     */
    private static Timer timer;

    private static TimerTask timerTask;

    /**
     * When true, hideSystemUi returns without touching the system UI flags.
     */
    private boolean immersiveSuppressed = false;

    /**
     * Starts true and is cleared by the first refreshWindowState call on either branch, and
     * nothing sets it again. As a result the surface-ready callback is posted at most once, and
     * only when that first refresh happens while the window is unfocused.
     */
    private boolean pendingStart = true;

    /**
     * -1 matches none of the Surface rotation constants, which run from 0 to 3, so the first
     * applyRotation call never takes the same-rotation exit.
     */
    private int lastRotation = -1;
    protected LinearLayout orientationLayout;
    protected View leftBar;
    protected View rightBar;

    static native int[] borderRestrictionNa();

    static long frameDelay = 166;

    protected RelativeLayout contentLayout = null;
    protected RelativeLayout rootLayout = null;
    protected RelayoutFrameLayout mainContainer = null;
    protected RelayoutFrameLayout innerContainer = null;

    protected RendererHook rendererHook = null;

    public static synchronized void onFirstShow() {
        // No action needed here at present
    }

    public static synchronized void releaseResources() {
    }

    public static Context getActivityContext() {
        return instance;
    }

    /**
     * When focused, it hides the system UI, resumes every delegate and resumes the GL view. When
     * unfocused and still pending, it posts onSurfaceReady to the GL thread instead. If glView is
     * still null at that point, post drops the runnable, and because pendingStart is already false
     * it is not posted again.
     */
    final void refreshWindowState() {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));

        if (windowFocused) {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
            pendingStart = false;
            hideSystemUi();
            ActivityDelegate.resumeAll();
            if (glView != null) {
                glView.onResume();
            }
        }

        if (pendingStart && !windowFocused) {
            pendingStart = false;
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
            // post routes through glView.queueEvent, so rendererHook.onSurfaceReady runs on the
            // renderer thread rather than the UI thread.
            post(new Runnable() {

                @Override
                public void run() {
                    rendererHook.onSurfaceReady();
                }
            });
        }
    }

    @Override
    protected void refreshView() {
        refreshWindowState();
    }

    @Override
    protected void runStartup() {
        resumeActivity();
    }

    /**
     * Static entry point for any thread: the value is wrapped in a FloatUpdateTask and run on the
     * current instance's UI thread, or only logged and dropped when no instance exists.
     */
    public static void postFloatToUi(float f) {
        if (instance != null) {
            instance.runOnUiThread(new FloatUpdateTask(f));
        } else {
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
        }
    }

    /**
     * Sizes the black side bars and the main container from the display cutout for the given
     * rotation. It returns early on older API levels, when the rotation has not changed, or before
     * buildRotationLayout has created the views.
     */
    private void applyRotation(int rotation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }

        if (lastRotation == rotation) {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
            return;
        }

        if (orientationLayout == null || rightBar == null || leftBar == null) {
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
        Insets cutoutInsets = windowMetrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout());
        // Each bar takes the larger cutout inset on each axis. For example, left 80, right 0, top
        // 0 and bottom 0 give barWidth 80 and barHeight 0.
        int barWidth = Math.max(cutoutInsets.left, cutoutInsets.right);
        int barHeight = Math.max(cutoutInsets.top, cutoutInsets.bottom);
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11) + barWidth + StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}) + barHeight);

        leftBar.setLayoutParams(new LinearLayout.LayoutParams(barWidth, barHeight));
        leftBar.setBackgroundColor(0xFF000000); //color가 설정되어 있지 않으면 Transparent임.
        rightBar.setLayoutParams(new LinearLayout.LayoutParams(barWidth, barHeight));
        rightBar.setBackgroundColor(0xFF000000); //color가 설정되어 있지 않으면 Transparent임.

        // The cast holds because addView in buildRotationLayout turned mainContainer's plain
        // ViewGroup params into LinearLayout params.
        LinearLayout.LayoutParams mainLp = (LinearLayout.LayoutParams) mainContainer.getLayoutParams();
        // 가로 or 세로 순으로 w, h 설정됨
        if (rotation == Surface.ROTATION_90) {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
            orientationLayout.setOrientation(LinearLayout.HORIZONTAL);
            leftBar.setVisibility(View.VISIBLE);
            rightBar.setVisibility(View.GONE);
        } else if (rotation == Surface.ROTATION_270) {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
            orientationLayout.setOrientation(LinearLayout.HORIZONTAL);
            leftBar.setVisibility(View.GONE);
            rightBar.setVisibility(View.VISIBLE);
        } else {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
            orientationLayout.setOrientation(LinearLayout.VERTICAL);
            leftBar.setVisibility(View.VISIBLE);
            rightBar.setVisibility(View.GONE);
        }

        // The main area is the display size minus one bar on each axis. On a 2400x1080 display
        // with barWidth 80 and barHeight 0 this gives 2320x1080.
        mainLp.height = displayMetrics.heightPixels - barHeight;
        mainLp.width = displayMetrics.widthPixels - barWidth;
        mainContainer.setLayoutParams(mainLp);

        // Stored only after the layout has been applied, so an early return for missing views
        // leaves a later call free to try again.
        lastRotation = rotation;

        // requestLayout applies the new orientation and sizes, and invalidate forces a redraw of
        // the bar colours.
        orientationLayout.requestLayout();
        orientationLayout.invalidate();
    }

    /**
     * Returns false when Build.PRODUCT is null; otherwise it checks one exact match and two
     * substring matches against decoded values.
     */
    private static boolean isLegacyProduct() {
        return Build.PRODUCT != null &&
                (Build.PRODUCT.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11)) || Build.PRODUCT.contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{})) || Build.PRODUCT.contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11)));
    }

    /**
     * Packs both strings into a MessagePayload under what = 1 and hands it to dialogHost to
     * handle.
     */
    @Override
    public void showMessage(String msg, String str) {
        Message msg2 = new Message();
        msg2.what = 1;
        msg2.obj = new MessagePayload(msg, str);
        dialogHost.sendMessage(msg2);
    }

    /**
     * mainContainer wraps innerContainer, and on newer API levels both go inside the rotation
     * wrapper. The heavier views are built later by a scheduler task, while the splash is shown at
     * once.
     */
    public void initLayout() {
        ViewGroup.LayoutParams viewLp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        mainContainer = new RelayoutFrameLayout(this);
        mainContainer.setLayoutParams(viewLp);
        innerContainer = new RelayoutFrameLayout(this);
        mainContainer.addView(innerContainer, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        buildRotationLayout(viewLp);

        // This task runs only once the TaskScheduler is running, which the splash callback below
        // ensures if nothing else has started it.
        TaskScheduler.enqueueTaskDeferrable(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams filterLp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Uses instance, which onCreate set to this before calling initLayout. FrameLayout
                // draws later children on top, so the views stack with filterInput at the bottom,
                // then glView, contentLayout and rootLayout.
                filterInput = new FormEditText(instance);
                filterInput.setLayoutParams(filterLp);
                filterInput.setVisibility(View.INVISIBLE);
                innerContainer.addView(filterInput);

                // createSurfaceView depends on eglConfig being set by this point.
                glView = createSurfaceView();

                innerContainer.addView(glView);
                rendererHook = new RendererHook();
                // The renderer must be set before the view is attached to a window, which is why
                // it follows addView directly inside the same task.
                glView.setRenderer(rendererHook);
                glView.attachInput(filterInput);

                ViewGroup.LayoutParams mainLp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentLayout = new RelativeLayout(instance);
                rootLayout = new RelativeLayout(instance);

                bestMeConstruct.setRootLayout(rootLayout);

                contentLayout.setLayoutParams(mainLp);
                rootLayout.setLayoutParams(mainLp);
                actionOverlay = new fracPixel(instance, contentLayout);

                innerContainer.addView(instance.contentLayout);
                innerContainer.addView(instance.rootLayout);
            }
        }, 30, true, true);

        // The splash callback starts the shared scheduler only if it is not already running, so
        // calling it more than once does no harm.
        bestMeConstruct.showSplash(mainContainer, new StartCallback() {
            @Override
            public void onStart() {
                if (!TaskScheduler.getInstance().isRunning()) {
                    TaskScheduler.getInstance().start();
                }
            }
        });

        // This uses the same API check as buildRotationLayout: on newer levels mainContainer is
        // already a child of orientationLayout and must not also be set as the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setContentView(orientationLayout);
        } else {
            setContentView(mainContainer);
        }
    }

    /**
     * Can be called from any thread; a VisibilityTask for this activity carries the flag to the UI
     * thread.
     */
    public void postUiState(boolean visible) {
        runOnUiThread(new VisibilityTask(this, visible));
    }

    /**
     * The flags hide the status and navigation bars, with the sticky immersive flag letting them
     * come back briefly on swipe. A NullPointerException from the window or decor view is logged
     * rather than thrown.
     */
    protected void hideSystemUi() {
        if (immersiveSuppressed) {
            return;
        }
        try {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Set the content to appear under the system bars so that
                            // the
                            // content
                            // doesn't resize when the system bars are hidden and shown
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (NullPointerException e) {
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}), e);
        }
    }

    /**
     * Releases in order: audio focus, the sensor listeners (which onCreate created), the delegate
     * notifications, then the GL view. It finishes by calling bestMeConstruct.onActivityStart.
     */
    protected void pauseActivity() {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));

        featQualifier.abandonFocus(this);
        sensors.unregisterListeners();
        ActivityDelegate.notifyPaused(this);
        ActivityDelegate.stopAll();
        if (glView != null) {
            glView.onPause();
        }

        bestMeConstruct.onActivityStart(this);
    }

    /**
     * The mirror of pauseActivity. refreshWindowState at the end may call hideSystemUi a second
     * time when the window has focus.
     */
    protected void resumeActivity() {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
        featQualifier.requestFocus(this);
        sensors.registerAllSensors();
        ActivityDelegate.notifyResumed(this);

        hideSystemUi();

        refreshWindowState();

        bestMeConstruct.onActivityResume(this);
    }

    /**
     * Runnables go to the GL thread through queueEvent and are silently discarded while glView is
     * null.
     */
    @Override
    public void post(final Runnable r) {
        if (glView != null) {
            glView.queueEvent(r);
        }
    }

    /**
     * A positive eglConfig[3] makes the surface holder translucent. The config chooser is built
     * from the same array, and translucency is switched off when the decoded string matches the
     * digest.
     */
    public multiBackward createSurfaceView() {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
        multiBackward view = new multiBackward(this);
        if (eglConfig[3] > 0) {
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }

        view.setEGLConfigChooser(new ColorConfigChooser(eglConfig));

        if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11).equals(LaunchConfig.digestString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{})))) {
            view.setTranslucent(false);
        }

        return view;
    }

    /**
     * Every listener registered with ActivityDelegate sees the result first, then bestMeConstruct,
     * and finally super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11) + requestCode + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}) + resultCode);
        for (PreferenceManager.OnActivityResultListener l : ActivityDelegate.getActivityResultListeners()) {
            l.onActivityResult(requestCode, resultCode, data);
        }

        bestMeConstruct.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A second copy started outside the task root is finished and returns before instance, the
        // sensors or any layout are set up, and onDestroy skips teardown for the same case.
        super.onCreate(savedInstanceState);

        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
        if (!isTaskRoot()) {
            StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
            finish();
            DebugLogger.error(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
            // From API 28 on, the window attributes go through CtuGZ3_2.CYtiBw7 with
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER and are then written back, so the change takes
            // effect.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            CtuGZ3_2.CYtiBw7(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER);
            getWindow().setAttributes(lp);
            StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
        }

        // Must come before initLayout, whose deferred task builds views with instance.
        instance = this;
        sensors = new ordiClFlash(this);
        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
        bestMeConstruct.setActivity(instance);
        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));

        hideSystemUi();

        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));

        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
        bestMeConstruct.setTaskExecutor(instance);
        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));

        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));

        //Splash Screen
        bestMeConstruct.onActivityCreate(instance, savedInstanceState);
        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));


        // StartupTask is queued before initLayout adds the deferred layout task.
        TaskScheduler.enqueueTaskWithUrgency(new StartupTask(this), 20, true);

        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));

        initLayout();

        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));


        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));


        final Window window = getWindow();
        // Pan mode moves the window so the focused input stays visible instead of resizing the GL
        // surface when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The hardware volume keys then control the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        StatsReporter.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
    }

    @Override
    protected void onDestroy() {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));

        // Mirrors the early finish in onCreate: a non-root copy leaves the shared static state and
        // scheduler untouched.
        if (!isTaskRoot()) {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
            super.onDestroy();
            return;
        }

        // Under flag22 the GL view is paused without keeping its EGL context, and its holder
        // callback and surface are released before the reference is dropped.
        if (RemoteConfig.getFlag22()) {
            if (glView != null) {
                glView.setPreserveEGLContextOnPause(false);
                glView.onPause();
                if (glView.getHolder() != null) {
                    glView.getHolder().removeCallback(getGlView());
                    if (glView.getHolder().getSurface() != null) {
                        glView.getHolder().getSurface().release();
                    }
                }
                glView = null;
            }
        }
        super.onDestroy();

        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
        // Cleanup runs after super.onDestroy; the scheduler reset that follows clears queued work
        // such as deferred pause or resume tasks.
        ResourceCleaner.releaseAll();
        bestMeConstruct.onActivityPause(this);

        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
        TaskScheduler.getInstance().reset();

        // View trees and the static instance are torn down only under flag22; otherwise they stay
        // referenced after destruction.
        if (RemoteConfig.getFlag22()) {
            if (mainContainer != null) {
                mainContainer.removeAllViews();
                mainContainer = null;
            }
            if (contentLayout != null) {
                contentLayout.removeAllViews();
                contentLayout = null;
            }
            if (rootLayout != null) {
                rootLayout.removeAllViews();
                rootLayout = null;
            }
            if (innerContainer != null) {
                innerContainer.removeAllViews();
                innerContainer = null;
            }

            instance = null;
        }
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
        // The timer and its task are static, so cancelling them here also stops any that another
        // instance scheduled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
    }

    /**
     * The scheduler is paused first. The activity-level pause then runs at once when the queue is
     * empty, or is queued behind the pending tasks so it runs after them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
        TaskScheduler.getInstance().pause();
        if (TaskScheduler.isQueueEmpty()) {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
            pauseActivity();
        } else {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
            TaskScheduler.enqueueTaskWithUrgency(new Runnable() {
                @Override
                public void run() {
                    pauseActivity();
                }
            }, 1000, false);
        }
    }

    /**
     * After the scheduler resumes, the activity is resumed directly when the queue is empty;
     * otherwise a ModemStartTask for this activity is queued.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
        TaskScheduler.getInstance().resume();
        if (TaskScheduler.isQueueEmpty()) {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}));
            resumeActivity();
        } else {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}));
            TaskScheduler.enqueueTaskDeferrable(new ModemStartTask(this), 70, false, true);
        }
    }

    /**
     * Focus is stored first so that the refresh, whether run now or later through UiRefresher,
     * reads the current value.
     */
    @Override
    public void onWindowFocusChanged(boolean windowFocused) {

        DebugLogger.warn(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}) + windowFocused);
        super.onWindowFocusChanged(windowFocused);
        this.windowFocused = windowFocused;

        if (TaskScheduler.isQueueEmpty()) {
            refreshWindowState();
        } else {
            TaskScheduler.enqueueTaskDeferrable(new UiRefresher(this), 90, false, true);
        }
    }

    public void setImmersiveSuppressed(boolean suppressed) {
        this.immersiveSuppressed = suppressed;
    }

    /**
     * The library name is a double digest of a decoded prefix joined to the package name. When
     * that is blank, a string from the application meta-data is used instead.
     */
    protected void loadNativeLibrary() {
        try {
            String libName;
            // Load native library
            StatsReporter.getInstance().logEvent(getApplicationContext(),
                    StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
            libName = LaunchConfig
                    .digestString((LaunchConfig.digestString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -11, new byte[]{}) + getPackageName())));
            System.loadLibrary(StringUtils.isBlank(libName) ? getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString(StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}))
                    : libName);
            StatsReporter.getInstance().logEvent(getApplicationContext(),
                    StringDecoder.decodeKeyFirst((byte) -11, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11));
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -11), e.getMessage());
        }

        // Reached after any caught Exception too, so the loaded flag is set even when loading
        // failed that way.
        ActivityDelegate.setLoaded(true);

    }

    public multiBackward getGlView() {
        return glView;
    }

    /**
     * Wraps mainContainer between the two bars, applies the current rotation at once and then
     * reapplies it on each rotation event.
     */
    private void buildRotationLayout(ViewGroup.LayoutParams viewLp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            orientationLayout = new LinearLayout(this);
            orientationLayout.setLayoutParams(viewLp);
            leftBar = new View(this);
            rightBar = new View(this);

            leftBar.setBackgroundColor(Color.BLACK);
            rightBar.setBackgroundColor(Color.BLACK);

            orientationLayout.addView(leftBar);
            orientationLayout.addView(mainContainer);
            orientationLayout.addView(rightBar);

            applyRotation(getWindowManager().getDefaultDisplay().getRotation());

            // The listener may be called off the UI thread, so it hops to the UI thread and reads
            // the display rotation fresh before applying it.
            OrientationManager.setRotationListener(new OrientationManager.RotationListener() {
                @Override
                public void onRotationChanged() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 110, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 110, new byte[]{}, new byte[]{}));
                            int rotation = getWindowManager().getDefaultDisplay().getRotation();
                            applyRotation(rotation);
                        }
                    });
                }
            });
        }
    }
}
