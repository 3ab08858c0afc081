package renriVex.mouRobuEsc.taskOverridePre;

import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

/**
 * The banner bridge: sets up the banner strip (BannerInitRunnable), attaches modules to it
 * (BannerAttachRunnable), shows it (BannerStartRunnable) and takes it down (BannerPauseRunnable).
 */
public class ContainerBoolFlush {
    public static String logPrefix = "ContainerBoolFlush";
    public static RelativeLayout.LayoutParams layoutParams;
    public static boolean alignTop = true;
    public static boolean dispatchPending;
    public static boolean recheckNeeded;
    public static boolean deferredFlush;
    public static boolean scheduled;
    public static boolean pendingRun;

    /** The modules were (re)built: set the banner strip up on the current activity. */
    public static void flushImmediately() {
        sofDrivOn.postOnUiThread(new BannerInitRunnable());
    }

    /** The activity came back after a destroy: set the strip up again. */
    public static void onActivityAttached() {
        sofDrivOn.postOnUiThread(new BannerInitRunnable());
    }

    /** The activity is destroyed: take the banners out and drop the strip with it. */
    public static void handlerDispatchFacility() {
        sofDrivOn.postOnUiThread(new BannerPauseRunnable());
        AdController.setBannerLayout(null);
        layoutParams = null;
        dispatchPending = false;
    }

    /** A module got its task: attach it to the strip. */
    public static void restrictionRecursiveFie(AdController module) {
        sofDrivOn.postOnUiThread(new BannerAttachRunnable(module));
    }

    /** Shows the banner. */
    public static void memberwiseDatagram() {
        deferredFlush = true;
        pendingRun = false;
        processPending();
    }

    /** The engine places the banner: centred, at the top or bottom, with the given margins. */
    public static void positionBanner(int left, int top, boolean alignTop) {
        sofDrivOn.postOnUiThread(new BannerPositionRunnable(left, top, alignTop));
    }

    /** Starts the requested banner load unless one is under way. */
    public static void processPending() {
        if (pendingRun || !deferredFlush) return;
        pendingRun = true;
        sofDrivOn.postOnUiThread(new BannerStartRunnable());
    }

    /** A banner is on screen. */
    public static void postFlushChecked(boolean shown) {
        scheduled = shown;
        DebugLogger.info(logPrefix, "banner shown " + shown);
    }

    /** A banner left the screen. */
    public static void postFlush(boolean hidden) {
        scheduled = !hidden;
        pendingRun = false;
        DebugLogger.info(logPrefix, "banner hidden " + hidden);
    }
}
