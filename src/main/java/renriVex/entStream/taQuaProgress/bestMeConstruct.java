/*
 * Keeps process-wide static state for one Android activity and offers static entry points that
 * build, animate and remove a splash overlay, pass activity lifecycle events to helper classes,
 * and hand work to the UI thread or a task poster. showSplash stores the start callback and target
 * layout, then picks showSplashImage, showTextSplash or showImageSplash from configuration values
 * read through batOpePriority.paletteCoverFull. Each of these adds views with a fade or rotate
 * animation, and when nothing can be shown it calls the stored StartCallback's onStart so start-up
 * can continue. Later, startSplashDelay, resumeAnimation, dispatchPending and fadeOutView fade the
 * current view out, and removeSplash detaches the rotating image. Most other methods fetch the
 * activity stored by setActivity or onActivityCreate, return early when it is null, and otherwise
 * post a runnable to its UI thread.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import renriVex.entStream.taQuaProgress.clieSuspendSig.NetworkMonitor;
import renriVex.entStream.taQuaProgress.resources.ResourceIds;
import renriVex.entStream.taQuaProgress.ovSuspend.pixelPriority;
import renriVex.entStream.taQuaProgress.memory.ProcessInfo;
import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.entStream.taQuaProgress.vetns0.ActivityCallbacks;
import renriVex.mouRobuEsc.kliuvcx.logging.DisplayUtil;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;

public class bestMeConstruct {
    static boolean unusedFlag;
    /**
     * The view whose animation onActivityStart cancels and onActivityResume restarts; showSplash
     * and showSplashImage point it at the text, image or rotating splash view.
     */
    public static View currentView;
    /**
     * Same values as the 15 and 200 ms intervals that micConcReference picks between with
     * literals.
     */
    private static final int longDelay = 15;
    private static final int maxDelay = 200;
    /** Tag for logging. */
    private static final String logTag = StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{});
    /** Cached files directory path. */
    private static String filesPath = "";
    /**
     * Returned by isVisible and written by setDisabled.
     */
    private static boolean disabled = false;
    /**
     * Starts true; gates the text and image splash branches in showSplash and dispatchPending.
     */
    private static boolean enabled = true;
    /**
     * Set by showSplashImage; once true, startSplashDelay schedules the reset at once instead of
     * recording a start time.
     */
    private static boolean adStarted = false;
    /**
     * Read by startSplashDelay and dispatchPending; when true the splash is reset or faded without
     * waiting for resumeAnimation.
     */
    static boolean adReady;
    /**
     * Every runnable given to postTask goes to this poster; while it is null those runnables are
     * dropped.
     */
    private static Poster taskExecutor;
    /**
     * Vertical container for the optional logo and the text in the text splash; fadeOutView fades
     * this whole container, so logo and text leave together.
     */
    static LinearLayout contentLayout;
    /**
     * Flag indicating whether a splash screen is pending.
     */
    protected static boolean splashPending;
    /**
     * Start callback stored by showSplash; its onStart is how the show methods let start-up
     * proceed when no splash is built.
     */
    static StartCallback listener;
    /**
     * Only stored and returned through setCallback and getCallback.
     */
    static Completable callback;
    static EventListener eventListener;
    /**
     * Set in onActivityCreate to the platform file separator followed by
     * batOpePriority.breakpointBaseHyperlink().
     */
    @SuppressLint("NamingConventionWarning")
    public static String separatorPath = "";
    /**
     * Background image view for splash screen.
     */
    protected static ImageView backgroundView = null;
    /**
     * Main image view for splash screen.
     */
    protected static ImageView imageView = null;
    /**
     * Splash image view.
     */
    protected static ImageView splashImage = null;
    /**
     * Flag indicating if image should be rendered.
     */
    protected static boolean pendingLoad;
    /**
     * Text view for splash screen text.
     */
    protected static TextView textView = null;
    /**
     * Root layout container for splash screen.
     */
    static FrameLayout splashLayout = null;
    /**
     * Timestamp of last show operation.
     */
    private static long lastShowTime;
    /**
     * Duration for display and animation configuration.
     */
    private static int displayDuration = 3000, fadeDuration = 500, animationDuration = 1500, remainingDelay = 500;
    /**
     * Rendering status flag.
     */
    public static volatile boolean splashShown = false;
    /**
     * Paused status flag.
     */
    private static boolean paused = false;
    /**
     * Activity reference.
     */
    private static Activity activity = null;
    /**
     * Queue for pending items.
     */
    static ArrayList<Long> queuedItems;
    /**
     * Set by startSplashDelay; resumeAnimation only fades the splash out when this is true.
     */
    private static boolean waitingForDelay = false;
    /**
     * Start timestamp.
     */
    private static long startTime;
    /**
     * Created by showTextSplash only when a logo value is configured, then added above the text.
     */
    protected static ImageView logoView;
    /**
     * Root layout reference.
     */
    private static RelativeLayout rootLayout;
    /**
     * Holds -1 or 0, written by constructIf and idFunctorPolymorphism from their boolean argument;
     * constructIf reads the previous value before overwriting it.
     */
    static int visibilityState = -1;
    /**
     * Last update timestamp.
     */
    static long lastEventTime = 0;
    /**
     * Update interval in ms.
     */
    static long intervalMs = 0;
    /**
     * Handler for delayed operations.
     */
    static Handler mainHandler = null;
    /**
     * Pending runnable for delayed execution.
     */
    static Runnable pendingRunnable = null;
    /**
     * Last duration given to setVibrationTail; immediateOptionArra resets it to 0.
     */
    static long lastCheckTime = 0;
    /**
     * Cleared by immediateOptionArra together with the queued durations.
     */
    static boolean resetPending = false;

    /**
     * Open Url
     *
     * @param url
     */
    public static boolean openUrl(String url) {
        // Without a stored activity there is nothing to start the intent from, so the method
        // reports failure.
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return false;
        }

        boolean ret = false;
        try {
            // The intent action is decoded at run time; the URL becomes the intent data and the
            // platform picks the app that handles it.
            Intent liteKitImageIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
            liteKitImageIntent.setData(Uri.parse(url));
            activity.startActivity(liteKitImageIntent);
            // Only reached when startActivity did not throw; a missing handler raises an exception
            // that is logged below and leaves ret false.
            ret = true;
        } catch (Exception e) {
            String liteKitCodeWrongs = logTag;
            String liteKitSignature = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3);
            DebugLogger.debug(liteKitCodeWrongs, liteKitSignature + e.getMessage());
        }
        return ret;
    }

    /**
     * Check if package is installed
     *
     * @param context
     * @param pkgName
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();

        // Scans the whole installed list instead of asking for one package, so the answer depends
        // on which packages the platform shows this app; a null list yields false.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        boolean isInstall = false;
        if (null != packageInfos) {
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                // Exact, case-sensitive comparison; a null pkgName never matches, because
                // equals(null) is false.
                if (packageInfo.packageName.equals(pkgName)) {
                    isInstall = true;
                    break;
                }
            }
        }
        return isInstall;
    }

    /**
     * Get files path.
     *
     * @return files path string.
     */
    public static String compositionExMul() {
        // Empty until initStoragePaths runs; afterwards it is the internal files dir or, when that
        // folder could be made, the package-named storage folder.
        return filesPath;
    }

    @SuppressLint("NamingConventionWarning")
    public static void constructIf(boolean needFoxConfig) {
        // Works out how long to wait until the next whole interval since lastEventTime. Example:
        // lastEventTime 1000, intervalMs 300, now 1700 gives elapsed 700, 700/300 = 2, (2+1)*300 =
        // 900, 1000+900-1700 = 200 ms.
        long lastCheckEnvTime = System.currentTimeMillis();
        long enBunReference = lastCheckEnvTime - lastEventTime;
        long alarmTime = 0;
        // With no interval set (0 or negative), alarmTime stays 0 and the task runs without
        // waiting; the guard also avoids dividing by zero.
        if (intervalMs > 0) {
            alarmTime = lastEventTime + ((enBunReference / intervalMs) + 1) * intervalMs - System.currentTimeMillis();
        }
        // When the previous state was -1 and more than a whole interval has passed, the wait is
        // dropped so the task starts at once.
        if (visibilityState == -1 && enBunReference > intervalMs) {
            alarmTime = 0;
        }
        int textEnable;
        if (needFoxConfig) {
            textEnable = 0;
        } else {
            textEnable = -1;
        }
        // Stored before the activity check, so the state changes even when no activity is
        // available to run the task.
        visibilityState = textEnable;
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }
        // VibrationScheduler receives the flag and the computed delay and runs on the UI thread.
        activity.runOnUiThread(new VibrationScheduler(activity, needFoxConfig, alarmTime));
    }

    public static Completable getCallback() {
        return callback;
    }

    /**
     * Set display and animation durations.
     *
     * @param displayTime   display duration in milliseconds.
     * @param animationTime animation duration in milliseconds.
     */
    public static void setDurations(int displayTime, int animationTime) {
        // fadeDuration and remainingDelay are not changed here; showTextSplash and showImageSplash
        // read displayDuration through readConfigInt, so a configured value overrides it.
        displayDuration = displayTime;
        animationDuration = animationTime;
    }

    /**
     * Get Activity
     *
     * @return Activity
     */
    public static Activity getActivity() {
        // Only logs when null and still returns it; callers test the result for null before using
        // it.
        if (activity == null) {
            String liteKitCodeNames = logTag;
            String liteKitCreates = StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{});
            DebugLogger.debug(liteKitCodeNames, liteKitCreates);
        }
        return activity;
    }

    @SuppressLint("StringFormatInvalid")
    public static void showTextSplash(FrameLayout layout) {
        // The text splash needs an activity for its views and configuration; without one nothing
        // is added and listener is not called.
        if(activity == null) {
            return;
        }

        try {
            DebugLogger.warn(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
            // showSplash sets splashPending and this clears it, so the views are added once per
            // showSplash; when it is already false, the else branch drops the views and lets
            // start-up continue.
            if (splashPending) {
                splashPending = false;
                DebugLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));

                // The text dims from full to half opacity while on screen; fadeOutView's text
                // branch goes on from 0.5 to 0.1, so the two animations meet without a jump.
                Animation fadeon = new AlphaAnimation(1, 0.5f);
                // A configured value overrides displayDuration; see readConfigInt for the fallback
                // rules.
                int duration = readConfigInt(displayDuration);
                fadeon.setDuration(duration);
                fadeon.setFillAfter(true);
                fadeon.setAnimationListener(new TextSplashAnimationListener(layout));
                String liteKitReduced = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                // An empty configured colour falls back to the resource colour; a non-empty string
                // that Color.parseColor cannot read throws, which ends in the catch and onStart.
                if(!liteKitReduced.isEmpty()) {
                    Integer bgColor = Color.parseColor(liteKitReduced);
                    backgroundView.setBackgroundColor(bgColor);
                }else{
                    backgroundView.setBackgroundColor(ContextCompat.getColor(bestMeConstruct.getActivity(), ResourceIds.defaultDimenId));
                }
                String appName = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}),bestMeConstruct.getActivity());
                String versionName = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3),bestMeConstruct.getActivity());
                String code = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}),bestMeConstruct.getActivity());
                // The prefix is added only when a code exists, so an empty code fills its format
                // slot with an empty string.
                if (!TextUtils.isEmpty(code)) {
                    code = StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + code;
                }
                String logoImage = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                // The logo is optional; without it imagelp keeps WRAP_CONTENT and no image view is
                // added.
                if(!StringUtils.isBlank(logoImage))
                {
                    logoView = new ImageView(activity);
                    logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageHelper.logImage(logoImage,logoView);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                textView.setAnimation(fadeon);

                LinearLayout.LayoutParams imagelp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                contentLayout.setGravity(Gravity.CENTER);
                contentLayout.setOrientation(LinearLayout.VERTICAL);


                // Landscape and portrait each use their own format template and logo height: 60 dp
                // in landscape, 80 dp in portrait.
                Configuration configuration = bestMeConstruct.getActivity().getResources().getConfiguration();
                int ori = configuration.orientation;
                if(ori == Configuration.ORIENTATION_LANDSCAPE) {
                    //if the screen is landscape mode
                    String formatTemplate = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                    // The template gets app name, version and code as its three arguments; a
                    // template whose specifiers do not fit throws and goes to the catch.
                    String formatMessage = String.format(formatTemplate, appName, versionName, code);
                    textView.setText(formatMessage);

                    if(logoView!=null){
                        imagelp.height = DisplayUtil.dpToPx(activity, 60);
                    }
                }else{
                    //if the screen is portrait mode
                    String formatTemplate = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                    String formatMessage = String.format(formatTemplate, appName, versionName, code);
                    textView.setText(formatMessage);

                    if(logoView!=null){
                        imagelp.height = DisplayUtil.dpToPx(activity, 80);
                    }
                }
                if(logoView!=null) {
                    contentLayout.addView(logoView,imagelp);
                }
                contentLayout.addView(textView);
                // The background is added before the content so it is drawn underneath; content
                // fills the whole frame, so CENTER gravity centres logo and text on screen.
                layout.addView(backgroundView);
                layout.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            } else {
                DebugLogger.warn(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                // With these views null, a later fadeOutView for the text splash does nothing,
                // because it needs a non-null view.
                textView = null;
                backgroundView = null;
                listener.onStart();
            }
        }catch (Exception e){
            DebugLogger.debug(logTag,e.getMessage());
            if (listener != null) { // a splash that cannot be built does not hold the start back
                listener.onStart();
            }
        }
    }

    /**
     * Shows the image splash screen with a fading image.
     */
    public static void showImageSplash(FrameLayout layout) {
        if (activity == null) {
            return;
        }

        try {
            DebugLogger.warn(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
            activity.getResources();
            activity.getPackageName();
            // ImageHelper gives the image resource; 0 means none, which, like a splash that is no
            // longer pending, takes the else branch.
            int resId = ImageHelper.getSplashImageId(activity);
            if (resId != 0 && splashPending) {
                splashPending = false;
                DebugLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + resId);

                // The image fades from full to 0.3 opacity; fadeOutView's image branch starts at
                // 0.3 and ends at 0, continuing without a jump.
                Animation fadeon = new AlphaAnimation(1, 0.3f);
                fadeon.setDuration(readConfigInt(displayDuration));
                fadeon.setFillAfter(true);
                fadeon.setAnimationListener(new ImageSplashAnimationListener(layout));
                String bgColorStr = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                if (!bgColorStr.isEmpty()) {
                    Integer bgColor = Color.parseColor(bgColorStr);
                    backgroundView.setBackgroundColor(bgColor);
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(activity, ResourceIds.defaultDimenId));
                }
                // A null drawable leaves the image view empty, but the splash is still added and
                // animated.
                Drawable mDrawable = ContextCompat.getDrawable(activity, resId);
                if (mDrawable != null) {
                    imageView.setImageDrawable(mDrawable);
                }
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setAnimation(fadeon);
                // The background goes first so the image is drawn on top of it.
                layout.addView(backgroundView);
                layout.addView(imageView);
            } else {
                DebugLogger.warn(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                imageView = null;
                backgroundView = null;
                listener.onStart();
            }
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), e.getMessage());
            if (listener != null) { // a splash that cannot be built does not hold the start back
                listener.onStart();
            }
        }
    }

    public static void onActivityStart(Activity activity) {
        // Stops the orientation sensor and passes the event on before looking at the splash.
        OrientationManager.stopSensor(activity);
        ActivityCallbacks.onActivityStarted(activity);
        String splash = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
        // The splash animation is cancelled only when both configured values equal their decoded
        // constants; onActivityResume restarts it under the same test.
        if (StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equals(splash)
                && StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equals(batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{})))) {
            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().cancel();
            }
        }
    }

    /**
     * Set paused state.
     */
    public static void setPaused(boolean paused) {
        // Only read back through isPaused.
        bestMeConstruct.paused = paused;
    }

    /**
     * Set activity reference.
     */
    public static void setActivity(Activity activity) {
        bestMeConstruct.activity = activity;
    }

    public static int readConfigInt(int defaultDisplayDuration) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3);
        // Falls back to the argument when the configured value is empty or not an integer.
        // Example: with 3000 as the default, an empty value returns 3000, "2500" returns 2500, and
        // "2.5s" makes Integer.valueOf throw NumberFormatException, which is logged, and 3000 is
        // returned.
        int ad = defaultDisplayDuration;
        String displayDurationStr = batOpePriority.paletteCoverFull(key);
        try {
            if (!TextUtils.isEmpty(displayDurationStr)) {
                // Integer.valueOf accepts a leading sign, so a negative configured value is passed
                // through as is.
                ad = Integer.valueOf(displayDurationStr);
            }
        } catch (Exception e) {
            String liteKitCodeNames = logTag;
            DebugLogger.debug(liteKitCodeNames, e.getMessage());
        }
        DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + ad);
        return ad;
    }

    /**
     * Check if paused.
     */
    public static boolean isPaused() {
        return paused;
    }

    static void resumeAnimation(FrameLayout layout, View currentView) {
        DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
        // The gap since startTime, recorded by startSplashDelay, is taken off the configured delay
        // so the total wait stays the same. Example: startTime 10000, resume at 10300, delay 500
        // gives gap 300 < 500, so remainingDelay becomes 200 and the fade lasts 200 ms.
        lastShowTime = System.currentTimeMillis();
        // Only when startSplashDelay asked to wait; otherwise the splash is not faded from here.
        if (waitingForDelay) {
            if (lastShowTime > startTime) {
                long gap = lastShowTime - startTime;
                if (gap < readDelayConfig(remainingDelay)) {
                    remainingDelay = (int) (readDelayConfig(remainingDelay) - gap);
                }
            } else {
                // A clock at or before startTime ends the fade at once; when the gap is already at
                // least the configured delay, remainingDelay keeps its earlier value.
                remainingDelay = 0;
            }
            // The remaining wait becomes the length of the fade-out animation.
            fadeDuration = remainingDelay;
            bestMeConstruct.fadeOutView(layout, currentView);
        }
    }

    /**
     * Check if delayed.
     */
    public static boolean isDelayed() {
        return waitingForDelay;
    }

    /**
     * Stores the delay settings and either posts the delayed reset right away
     * or remembers the start time for a later fade out.
     */
    public static void startSplashDelay(boolean waitForDelay, int delay) {
        if (activity == null) {
            DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
            return;
        }
        // Stored before the branches so both postDelayedReset and a later resumeAnimation read the
        // same delay.
        remainingDelay = delay;
        waitingForDelay = waitForDelay;
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + adStarted);
        // When the rotating splash has started or adReady is set, the reset is scheduled right
        // away; otherwise only the start time is kept for resumeAnimation.
        if (adStarted) {
            postDelayedReset();
            return;
        }
        if (adReady) {
            postDelayedReset();
            return;
        }
        startTime = System.currentTimeMillis();
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + adReady);
    }

    private static void postDelayedReset() {
        // A new Handler on the main looper runs AlphaResetRunnable after
        // readDelayConfig(remainingDelay) ms; activity must be non-null, which startSplashDelay
        // checks first.
        Handler handler = new Handler(activity.getMainLooper());
        AlphaResetRunnable resetRunnable = new AlphaResetRunnable();
        handler.postDelayed(resetRunnable, readDelayConfig(remainingDelay));
    }

    public static int readDelayConfig(int defaultDisplayDuration) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3);
        // Same parsing and fallback as readConfigInt: empty or non-numeric values keep the
        // argument, and parse errors are only logged.
        int ad = defaultDisplayDuration;
        String displayDurationStr = batOpePriority.paletteCoverFull(key);
        try {
            if (!TextUtils.isEmpty(displayDurationStr)) {
                ad = Integer.valueOf(displayDurationStr);
            }
        } catch (Exception e) {
            String liteKitCodeNames = logTag;
            DebugLogger.debug(liteKitCodeNames, e.getMessage());
        }
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + ad);
        return ad;
    }

    public static void fadeOutView(FrameLayout layout, View currentView) {
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));

        // A null layout or view, for example after the show methods nulled their views, makes this
        // do nothing.
        if (layout != null && currentView != null) {
            try {
                DebugLogger.warn(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
                AlphaAnimation fadeoff = null;
                // Text splash: the fade starts from the 0.5 alpha left by showTextSplash, and the
                // listener gets contentLayout, because logo and text share it.
                if (currentView instanceof TextView) {
                    DebugLogger.warn(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
                    fadeoff = new AlphaAnimation(0.5f, 0.1f);
                    fadeoff.setFillAfter(true);
                    // fadeDuration starts at 500 and is overwritten by resumeAnimation with the
                    // remaining delay.
                    fadeoff.setDuration(fadeDuration);
                    fadeoff.setAnimationListener(new FadeOutListener(contentLayout));

                } else {
                    DebugLogger.warn(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                    // Image splash fades from the 0.3 left by showImageSplash to fully
                    // transparent.
                    fadeoff = new AlphaAnimation(0.3f, 0f);
                    fadeoff.setDuration(fadeDuration);
                    fadeoff.setFillAfter(true);
                    fadeoff.setAnimationListener(new FadeOutListener(currentView));
                }

                // startAnimation replaces any animation still set on the view, such as the
                // fill-after fade from showing.
                currentView.startAnimation(fadeoff);
                layout.invalidate();
            } catch (Exception e) {
                DebugLogger.debug(logTag, e.getMessage());
            }
        }
    }

    static void dispatchPending() {
        // Uses the same configured mode as showSplash: text mode fades textView and image mode
        // fades imageView, each only once adReady is set; any other mode, or enabled being false,
        // removes the rotating splash at once.
        if (isEnabled() && StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}).equals(batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{})))) {
            if (adReady) {
                DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                bestMeConstruct.fadeOutView(splashLayout, textView);
            }
        } else if (isEnabled() && StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}).equals(batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{})))) {
            if (adReady) {
                DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
                bestMeConstruct.fadeOutView(splashLayout, imageView);
            }
        } else {
            removeSplash(splashLayout);
        }
    }

    public static void showSplash(FrameLayout layout, StartCallback callback) {
        if(activity == null) {
            return;
        }

        // The listener, pending flag and layout are stored first, because the show methods and
        // dispatchPending read them from the static fields.
        bestMeConstruct.listener = callback;
        splashPending = true;
        splashLayout = layout;

        DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{})));
        // This case-insensitive test wins over the enabled-gated text and image modes; any mode
        // that matches nothing also falls back to showSplashImage.
        if (StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equalsIgnoreCase(batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{})))) {
           showSplashImage(layout);
        } else if (isEnabled() && StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}).equals(batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{})))) {
            // New views are made on every show; currentView is set before showTextSplash so
            // lifecycle calls can reach the text animation.
            textView = new TextView(getActivity());
            backgroundView = new ImageView(getActivity());
            contentLayout = new LinearLayout(getActivity());
            currentView = textView;
            showTextSplash(layout);
        } else if (isEnabled() && StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}).equals(batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{})))) {
            imageView = new ImageView(getActivity());
            backgroundView = new ImageView(getActivity());
            showImageSplash(layout);
            // Set after showImageSplash returns, so during that call currentView still points to
            // the previous view.
            currentView = imageView;
        } else {
            showSplashImage(layout);
        }
    }

    public static boolean isVisible() {
        // Returns the flag written by setDisabled.
        return disabled;
    }

    /**
     * Set root layout.
     */
    public static void setRootLayout(RelativeLayout layout) {
        rootLayout = layout;
    }

    public static void showSplashImage(FrameLayout splashLayout) {
        if(activity == null) {
            return;
        }

        // A new image view on every call; adStarted is set here so startSplashDelay schedules the
        // reset at once.
        splashImage = new ImageView(getActivity());
        pendingLoad = true;
        adStarted = true;
        try {
            currentView = splashImage;

            Resources res = getActivity().getResources();
            getActivity().getPackageName();
            backgroundView = new ImageView(getActivity());
            // The configured type picks between a frame sequence built from named drawables and
            // one image from ImageHelper.getFlags().
            String adShowType = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
            int resId = 0;
            if(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equalsIgnoreCase(adShowType)){
                DebugLogger.info(logTag,StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                String imageNameSplit = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                DebugLogger.info(logTag,StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + imageNameSplit);

                if (imageNameSplit != null && !"".equals(imageNameSplit)) {
                    // Names are split on a decoded separator; only the first is resolved here, and
                    // its id decides below whether anything is shown.
                    String[] imageNames = imageNameSplit.split(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                    if (imageNames.length > 0) {
                        // getIdentifier returns 0 for an unknown name, which leads to the else
                        // branch and onStart.
                        resId = res.getIdentifier(imageNames[0], StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), getActivity().getPackageName());
                    }
                }
            }else{
                DebugLogger.info(logTag,StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                resId = ImageHelper.getFlags();
            }
            DebugLogger.warn(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + resId + StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + pendingLoad);
            // pendingLoad was set true at the top of this method, so the resource id alone decides
            // here.
            if (resId != 0 && pendingLoad) {
                pendingLoad = false;
                DebugLogger.warn(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + resId);
                Animation anim = null;
                // Frame-sequence mode gets a 0-to-0 rotation, so the view does not turn but still
                // carries an animation and its listener; single-image mode spins a full turn each
                // second around its centre.
                if(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equalsIgnoreCase(adShowType)){
                    anim = new RotateAnimation(0, 0
                            , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }else {
                    anim = new RotateAnimation(0, 360
                            , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }
                Drawable mDrawable = ContextCompat.getDrawable(getActivity(), resId);
                if(mDrawable!=null){
                    splashImage.setImageDrawable(mDrawable);
                }
                backgroundView.setBackgroundColor(ContextCompat.getColor(getActivity(), ResourceIds.defaultDimenId));
                LinearInterpolator lin = new LinearInterpolator();
                anim.setInterpolator(lin);
                anim.setDuration(1000);
                // Infinite repeats mean the animation never ends by itself; removeSplash or
                // onActivityStart cancel it.
                anim.setRepeatCount(Animation.INFINITE);
                anim.setAnimationListener(new AnimationStartListener());
                splashImage.setAdjustViewBounds(true);
                splashImage.setAnimation(anim);
                // Only single-image mode adds the coloured background; frame mode stretches its
                // frames with FIT_XY instead.
                if(!StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equalsIgnoreCase(adShowType)){
                    splashLayout.addView(backgroundView);
                    splashImage.setScaleType(ImageView.ScaleType.CENTER);
                }else{
                    splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    AnimationDrawable mAnimationDrawable = new AnimationDrawable();
                    String durationStr = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                    // Per-frame time in ms; an empty or non-numeric value leaves 0.
                    int duration = 0;
                    try {
                        if (durationStr != null && !"".equals(durationStr)) {
                            duration = Integer.parseInt(durationStr);
                        }
                    } catch (Exception e) {
                        DebugLogger.debug(logTag, e.getMessage());
                    }
                    List<Integer> imageList = new ArrayList<Integer>();
                    String imageNameSplit = batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                    if (imageNameSplit != null && !"".equals(imageNameSplit)) {
                        String[] imageNames = imageNameSplit.split(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                        for (String imageName : imageNames) {
                            resId = res.getIdentifier(imageName, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), getActivity().getPackageName());
                            if (resId != 0) { // a name that resolves to no image adds no frame
                                imageList.add(resId);
                            }
                        }
                    }
                    // The view is not laid out yet, so getWidth and getHeight return 0 for these
                    // bounds.
                    for (int i = 0; i < imageList.size(); i++) {
                        Drawable drawable = getActivity().getResources().getDrawable(imageList.get(i),null);
                        drawable.setBounds(0, 0, splashImage.getWidth(), splashImage.getHeight());
                        mAnimationDrawable.addFrame(drawable, duration);
                    }
                    DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + imageList.size());
                    splashImage.setImageDrawable(mAnimationDrawable);
                    ViewTreeObserver vto = splashImage.getViewTreeObserver();
                    // AnimationRestarter receives the frame animation and is called on each global
                    // layout of the image view.
                    vto.addOnGlobalLayoutListener(new AnimationRestarter(mAnimationDrawable));
                }
                splashLayout.addView(splashImage);
            } else {
                DebugLogger.warn(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
                // No image could be resolved: drop the view and let start-up continue through
                // listener.
                splashImage = null;
                listener.onStart();
            }
        } catch (Exception e) {
            // Unlike the other show methods, a failure in this block only logs and does not call
            // listener.
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void idFunctorPolymorphism(boolean needFoxConfig) {
        // Same -1/0 state as constructIf but with no interval wait; VibrationTask runs on the UI
        // thread.
        int blue = -1;
        if (needFoxConfig) {
            blue = 0;
        }
        visibilityState = blue;
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new VibrationTask(activity, needFoxConfig));
    }

    /** The engine's call that appends a duration (ms) to the vibration pattern. */
    public static void addVibrationDuration(long duration) {
        // Created lazily; immediateOptionArra sets it back to null, so appends after a reset start
        // a new list.
        if (queuedItems == null) {
            queuedItems = new ArrayList<>();
        }
        queuedItems.add(duration);
    }

    /** The engine's call that sets the pattern's last duration (appended before its closing 0). */
    public static void setVibrationTail(long duration) {
        lastCheckTime = duration;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Set callbacks.
     */
    public static void setCallback(Completable callback) {
        bestMeConstruct.callback = callback;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /** Set task poster.
     *
     * @param poster
     */
    public static void setTaskExecutor(Poster poster) {
        taskExecutor = poster;
    }

    /**
     * Set disabled flag.
     */
    public static void setDisabled(boolean disable) {
        disabled = disable;
    }

    public static boolean modLibrary(String base64Image) {

        Activity activity = bestMeConstruct.getActivity();

        if (activity == null) {
            return false;
        }

        // SaveImageTask does the work on the UI thread; true only means the task was posted, not
        // that the image was saved.
        activity.runOnUiThread(new SaveImageTask(activity, base64Image));
        return true;
    }

    /**
     * Initialize the path of private storage.
     *
     * @param activity
     */
    public static void initStoragePaths(Activity activity) {
        // filesPath first gets the internal files dir, so it has a value even if the folder below
        // cannot be made.
        filesPath = activity.getFilesDir().getAbsolutePath();
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + filesPath);
        DebugLogger.info(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + filesPath);

        ApplicationInfo appInfo = activity.getApplicationInfo();
        String path = "";
        // On API 29 and lower, the external storage root is used when DebugLogger reports storage
        // permission, and the internal files dir otherwise; above 29, the app-specific external
        // dir is used.
        if (Build.VERSION.SDK_INT <= 29) {
            if (DebugLogger.hasStoragePermission()) {
                DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                // The folder name is the package name, joined to the base by a decoded separator.
                path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + appInfo.packageName;
                DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + path);
            } else {
                DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
                path = activity.getFilesDir().getPath() + StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + appInfo.packageName;
                DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + path);
            }
        } else {
            path = activity.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + appInfo.packageName;
        }
        // mkdirs path.
        File folder = new File(path);
        // result of mkdirs is true when folder is exist or mk folder success.
        if (folder.exists() || folder.mkdirs()) {
            // Only a folder that exists or was just made replaces filesPath and is passed to
            // pixelPriority.createFileIfMissing.
            filesPath = path;
            pixelPriority.createFileIfMissing(activity, path);
        }
    }

    /**
     * Log hash of current app signing info.
     */
    public static String logSignatureHash(Activity activity) {
        String strHhash = null;
        try {
            // Reads the signing certificates; each one is digested with an algorithm named by a
            // decoded string and Base64-encoded with flag 0 (DEFAULT), which ends the text with a
            // newline.
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(
                    activity.getApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            DebugLogger.debug(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}), activity.getApplicationContext().getPackageName());
            // step through app signing info
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                md.update(signature.toByteArray());
                strHhash = new String(Base64.encode(md.digest(), 0));
                DebugLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3), strHhash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            DebugLogger.info(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}), e.toString());
        } catch (NoSuchAlgorithmException v) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), v.toString());
        } catch (Exception v) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3), v.toString());
        }
        return strHhash;
    }

    /**
     * Handle activity pause event.
     */
    public static void onActivityPause(Activity activity) {
        // Closes ProcessInfo's stream and passes false to encapsulationIllinois, the counterpart
        // of the true passed in onActivityCreate.
        ProcessInfo.closeStream();
        batOpePriority.encapsulationIllinois(false);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed on to pixelPriority unchanged.
        pixelPriority.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Log text asynchronously.
     *
     * @param message text message to log.
     */
    public static void logAsync(String message) {
        // Uses level 0 as the default.
        logAsync(message, 0);
    }

    public static boolean isViewVisible(Context context, View view) {
        if (view == null) {
            DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
            return false;
        }

        // isShown is false unless the view and all its ancestors are VISIBLE and it is attached to
        // a window.
        if (!view.isShown()) {
            DebugLogger.info(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
            return false;
        }

        final Rect actualPosition = new Rect();
        // Fills actualPosition with the visible part of the view in root coordinates; a view fully
        // clipped leaves an empty rect.
        view.getGlobalVisibleRect(actualPosition);
        // context must be an Activity, or the cast throws ClassCastException.
        final Rect screen = new Rect(0, 0, DisplayUtil.getScreenWidth((Activity) context),
                DisplayUtil.getScreenHeight((Activity) context));

        // intersect reports whether the rects overlap and shrinks actualPosition to the overlap.
        // Example: a view at (0,1900)-(1080,2100) on a 1080x1920 screen overlaps by 20 px and
        // returns true.
        return actualPosition.intersect(screen);
    }

    /**
     * Lists the entries of an asset or file system folder, joined by a separator.
     */
    @SuppressLint("NamingConventionWarning")
    public static String inteInstance(String folder) {
        // Null or empty input returns an empty string without listing anything.
        if (TextUtils.isEmpty(folder)) {
            return "";
        }

        String content = "";
        try {
            String separator = StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{});
            String fold = folder;
            // The indices come from the untrimmed length, so input with trailing whitespace makes
            // substring throw and the method return an empty string.
            String last = folder.trim().substring(fold.length() - 1, fold.length());
            // One trailing separator is removed before listing.
            if (separator.equals(last)) {
                fold = fold.substring(0, fold.length() - 1);
            }

            // A decoded marker in the path selects the asset tree; replaceAll treats the decoded
            // pattern as a regular expression and strips it to give the asset folder.
            if (fold.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3))) {
                AssetManager assetManager = bestMeConstruct.getActivity().getResources().getAssets();
                String parentFolder = fold.replaceAll(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}), "");
                // A decoded root value lists the top level of the assets with an empty path.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3).equals(parentFolder)) {
                    String[] files = assetManager.list("");
                    // Names are joined with a decoded delimiter placed only between entries, so
                    // three files give name, delimiter, name, delimiter, name.
                    for (int i = 0; i < files.length; i++) {
                        content += files[i];
                        if (i != files.length - 1) {
                            content += StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3);
                        }
                    }
                } else {
                    String[] files = assetManager.list(parentFolder);
                    for (int i = 0; i < files.length; i++) {
                        content += files[i];
                        if (i != files.length - 1) {
                            content += StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3);
                        }
                    }
                }

            } else {

                File parentFolder = new File(fold);
                // A missing folder gives an empty string; list() returns null for a path that is
                // not a directory, which throws in the loop and is caught.
                if(parentFolder.exists()){
                    String[] files = parentFolder.list();
                    for (int i = 0; i < files.length; i++) {
                        content += files[i];
                        if (i != files.length - 1) {
                            content += StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3);
                        }
                    }
                }
            }
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
        }
        return content;
    }

    /**
     * Declared native: the body comes from a JNI library, and calling it before that library is
     * loaded throws UnsatisfiedLinkError.
     */
    static native void resSeRank(String path, String url);

    /**
     * Remove splash screen views.
     *
     * @param splashLayout the root layout containing splash views.
     */
    public static void removeSplash(FrameLayout splashLayout) {
        try {
            // Acts only when the rotating splash exists; the text and image splash views are left
            // alone here.
            if (splashLayout != null && splashImage != null) {
                DebugLogger.warn(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
                // The repeating rotation is cancelled and cleared before the view is detached, so
                // it stops running.
                if (splashImage.getAnimation() != null) {
                    splashImage.getAnimation().cancel();
                }

                splashImage.clearAnimation();
                splashImage.setAnimation(null);
                splashImage.setImageDrawable(null);
                // Removed from whatever parent holds it, which need not be splashLayout.
                if (splashImage.getParent() instanceof ViewGroup) {
                    ViewGroup parent = ((ViewGroup) splashImage.getParent());
                    parent.removeView(splashImage);
                } else {
                    splashLayout.removeView(splashImage);
                }
                if (backgroundView != null) {
                    splashLayout.removeView(backgroundView);
                }
                // With these statics null, a second call does nothing.
                splashImage = null;
                backgroundView = null;
                splashLayout.invalidate();
            }
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Handle activity resume event.
     */
    public static void onActivityResume(Activity activity) {
        OrientationManager.startSensor(activity);
        ActivityCallbacks.onActivityResume(activity);
        String splash = batOpePriority.paletteCoverFull(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
        // Restarts the animation that onActivityStart cancelled, under the same configured test.
        if (StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equals(splash)
                && StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equals(batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{})))) {

            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().start();
            }
        }
    }

    static native void lifetimeCacProfiler(String libName, String msg, int pid);

    public static boolean reflectionInlineData(String type){
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return false;
        }
        // run in ui thread.
        activity.runOnUiThread(new ActionRunnable(type));
        // ActionRunnable is posted for any type; the result only reports whether type equals one
        // of the decoded names, so an unmatched type still runs the task but returns false.
        return (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3).equals(type)
                || StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3).equals(type)
                || StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equals(type)
                || StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}).equals(type)
                || StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equals(type)
                || StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}).equals(type)
        );
    }

    public static void noop() {}

    public static void logAsync(String message, int level) {
        // Runs nothing when no task poster is set; see postTask.
        postTask(new EquivalentBuildTask(message, level));
    }

    public static void logAsync(String tag, String msg, int pid) {
        postTask(new ProfilerTask(tag, msg, pid));
    }

    public static void onActivityCreate(Activity xactivity, Bundle bundle) {
        DebugLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
        // Stored before the helpers are set up; from here on getActivity returns it.
        activity = xactivity;
        separatorPath = File.separator + batOpePriority.breakpointBaseHyperlink();
        DebugLogger.warn(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + bestMeConstruct.activity);
        DebugLogger.cleanupFlexibilityIni(xactivity, batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{})));
        ActivityCallbacks.onActivityCreated(xactivity, bundle);
        OrientationManager.initState(xactivity, bundle);
        // The signing hash is only logged; the returned string is dropped.
        logSignatureHash(xactivity);
        // Paired with encapsulationIllinois(false) in onActivityPause.
        batOpePriority.encapsulationIllinois(true);
        NetworkMonitor.startPolling(xactivity, bundle);
        ProcessInfo.onActivityCreated(xactivity, bundle);
    }

    @SuppressLint("NamingConventionWarning")
    static native void methodInheritance(String tag);

    static native void brEquivalentBuil(String tag, int pid);

    public native static void invariantsIteratorAssert(String path, String url, boolean append, String prefix);



    /**
     * Set enabled flag.
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void logAsync(String message, String pid) {
        postTask(new TextPairLogTask(message, pid));
    }

    /**
     * Reset all state variables.
     */
    @SuppressLint("NamingConventionWarning")
    public static void immediateOptionArra() {
        // Clears the queued durations and the tail, then cancels vibration through
        // pollEfficiencySearch, which needs an activity to run.
        queuedItems = null;
        lastCheckTime = 0;
        resetPending = false;
        pollEfficiencySearch();
    }

    /**
     * Share content.
     *
     * @param filePaths string array extra.
     * @param titleStr title string.
     * @param contentStr content string.
     */
    public static void initializeIterator(String[] filePaths, String titleStr, String contentStr){
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }

        // Action, MIME type and extra keys are decoded at run time; the file paths go as a string
        // array extra, and the chooser lets the user pick the target app.
        Intent shareIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3));
        shareIntent.setType(StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}));
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3), filePaths);
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3), titleStr);
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}), contentStr);
        activity.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3)));
    }


    public static boolean instantiatedItAt(){
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null){
            return false;
        }
        // ClipboardReader runs on the UI thread; true only means it was posted.
        activity.runOnUiThread(new ClipboardReader(activity));
        return true;
    }

    public static boolean splConsFunctionality(String text) {
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return false;
        }
        // CopyToClipboardTask gets the text and runs on the UI thread; true only means it was
        // posted.
        activity.runOnUiThread(new CopyToClipboardTask(activity, text));
        return true;
    }

    public static void runTextPairTask(String first, String second) {
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }
        // Both strings are passed unchanged to TextPairTask on the UI thread.
        activity.runOnUiThread(new TextPairTask(first, second));
    }

    /**
     * Submit task to executor.
     *
     * @param task runnable task.
     */
    public static void postTask(Runnable task) {
        // Read into a local once, so a concurrent setTaskExecutor(null) between the check and the
        // call cannot cause a null dereference; with no poster the task is dropped.
        Poster executor = taskExecutor;
        if (executor != null) {
            executor.post(task);
        }
    }

    public static native String direEncapsulationSe(String source);

    @SuppressLint("NamingConventionWarning")
    public static void pollEfficiencySearch() {
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }
        // CancelVibrationTask runs on the UI thread; without an activity nothing is cancelled.
        activity.runOnUiThread(new CancelVibrationTask(activity));
    }

    @SuppressLint("NamingConventionWarning")
    public static void micConcReference(int h5Game) {
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }
        // Non-zero h5Game picks 200 ms and zero picks 15 ms; for example, micConcReference(1)
        // posts VibrateTask with 200.
        long timeInterval = 15;
        if (h5Game != 0) {
            timeInterval = 200;
        }
        activity.runOnUiThread(new VibrateTask(activity, timeInterval));

    }

    @SuppressLint("NamingConventionWarning")
    public static void moProOper(int tss, int exp) {
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }
        // Both integers go unchanged to TimestampRecorder on the UI thread.
        activity.runOnUiThread(new TimestampRecorder(tss, exp));
    }

    public static native byte[] fraSePersistence(String path);
}
