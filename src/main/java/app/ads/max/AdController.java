/*
 * Connects one advertising network, the AppLovin MAX SDK, to the app's ad managers: it starts the
 * SDK, loads and shows one interstitial, one app-open ad, one banner and per-slot native ads, and
 * records their revenue. Most public methods are thin entry points that call a few private
 * routines: bind starts the SDK, loadInterstitial and loadAppOpen fetch full-screen ads, and
 * placeView, loadNative and showNative handle in-layout slots. SDK callbacks update per-instance
 * flags and queues, then post follow-up tasks to one static main-thread Handler. Static fields
 * hold layouts, callbacks and times shared with the managers, so every instance sees the same
 * values. Loading stays blocked until the static initialized flag is true; revenue reported before
 * then is queued and replayed by flushPendingAds.
 */
package app.ads.max;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import renriVex.entStream.taQuaProgress.analytics.EventHub;
import renriVex.entStream.taQuaProgress.analytics.ReportData;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.DisplayUtil;
import renriVex.mouRobuEsc.taskOverridePre.views.AutoSizeTextView;
import renriVex.mouRobuEsc.taskOverridePre.views.MaxSizeFrameLayout;
import renriVex.mouRobuEsc.taskOverridePre.views.TouchInterceptLayout;
import renriVex.mouRobuEsc.taskOverridePre.ContainerBoolFlush;

import app.ads.max.display.AdController$ClearPendingTask;
import app.ads.max.display.AdController$ConnectTask;

/**
 * The ad-network module: one entry of the hub's {@code adModules} map (the AppLovin MAX network).
 * Loads and shows the full-screen overlay ad (types 2, 6, 7, 9 at slot -1001), the app-open/splash ad
 * the banner (types 3, 4, 5 at slot -2000) and the in-layout native ads (types 0, 1, 8, 10 in the slots
 * the engine lays out) through the MAX SDK, and hands the SDK's callbacks,
 * on the UI thread, to the managers through the static callbacks below.
 */
public class AdController {
    /**
     * Serves as both the module key returned by buildLogKey and the tag inside logPrefix.
     */
    public static final String NAME = "max";
    static String logTag = "AdController";
    static String logTag3 = "AdController";

    /**
     * Slot number used for full-screen requests; getBestPrice asks hasAdForSlot about this slot,
     * which ignores the slot for full-screen types.
     */
    static final int SLOT_OVERLAY = -1001;
    /**
     * Slot number of the banner; removeItem acts only when given this slot together with a banner
     * type.
     */
    static final int SLOT_BANNER = -2000;
    /**
     * Minimum gap checkCooldown requires after lastCloseTime; 1000 ms.
     */
    private static final long CLOSE_GAP_MS = 1000L;
    /**
     * Upper bound of computeRetryDelay: 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    private static final long MAX_RETRY_DELAY_MS = 5 * 60 * 1000L;

    /**
     * Every task of every instance is posted here, so all of them run on the main thread and share
     * one queue; destroy2 and stopAsync clear it for all instances at once.
     */
    private static final Handler ui = new Handler(Looper.getMainLooper());

    /**
     * While false, onAdRevenue queues revenue instead of reporting it, and loadInterstitial and
     * loadAppOpen return without loading.
     */
    public static boolean initialized;
    static boolean initialized5;
    static boolean initOnceDone;
    public static boolean debugMode;
    public static boolean debugEnabled2;
    public static boolean debugEnabled3;
    /**
     * Set by showInterstitial just before showAd and cleared by onDismiss or a failed display;
     * while true, no second interstitial is loaded or shown.
     */
    public static boolean adShowing;
    public static boolean showStarted;
    /** Time a type-0 slot ad was last started (read as a timestamp by AdOverlayManager.isDelayPassed). */
    public static long elapsedMs;
    /** Time the last full-screen ad was closed. */
    public static long lastCloseTime;
    /** Time the last app-open ad was shown (AppOpenAdManager's cooldown). */
    public static long lastLoadTime3;
    static long lastShowTime;
    /**
     * Base delay that onError passes to computeRetryDelay; it doubles with each recorded failure
     * of the type.
     */
    public static long reloadIntervalMs2 = 30000L;
    static long bannerRefreshMs = 15000L;
    static long timeoutMillis = 10000L;
    /**
     * True from showAppOpen until the app-open ad is hidden or fails to display; it blocks both
     * loading and showing another app-open ad.
     */
    private static boolean appOpenShowing;
    private static int retryCount2;
    private static RelativeLayout overlayLayout;
    private static RelativeLayout sideContainer;
    /**
     * The static callbacks below are set by the managers and checked for null before every call,
     * so leaving one unset only skips that notification.
     */
    private static DoneCallback doneCallback;
    private static DoneCallback adListener;
    private static Runnable readyAction;
    private static DismissCallback bannerCallback;

    /**
     * Replaced by any entry point that receives a non-null activity; SDK objects and views are
     * built with whichever activity is current at that moment.
     */
    Activity activity;
    String configString;
    int rotation;
    public boolean configReady;
    boolean busy3;
    boolean attempted;
    boolean closed7;
    boolean interstitialRequested;
    boolean clicked2;
    boolean bannerRequested;
    boolean prepared;
    boolean finished;
    boolean ready;
    public boolean ended;
    public boolean clicked3;
    String sourceUrl;
    public String adUrl;
    String countryCode;
    long loadStartMillis;
    public long firstLoadTime2;
    int failCount3;
    int adFormat;
    /**
     * The holder last shown in a slot; onHide hides its view and onCleared2 forgets it.
     */
    public AdHolder currentBid;
    final TaskGate iconSlot = new TaskGate();
    public final TaskGate buttonSlot = new TaskGate();

    /**
     * One gate per ad type, created the first time getSlot asks for that type.
     */
    private final Map<Integer, TaskGate> gates = new HashMap<>();
    /**
     * Per-slot native queues: activeQueue holds the holder of a load in progress, pendingQueue
     * holds loaded ads waiting to be shown, and entries holds the ad on screen.
     */
    private final Map<Integer, AdQueues<MaxNativeAdView>> slots = new HashMap<>();
    /**
     * The view each native slot draws into; it is created once per slot and moved between layouts
     * by placeView.
     */
    private final Map<Integer, TouchInterceptLayout> slotViews = new HashMap<>();
    /**
     * The only hide task this instance has scheduled; showNative cancels it before posting a new
     * one, so a show in any slot replaces the hide scheduled for the previous one.
     */
    private Runnable clearPending;
    /**
     * Maps each event name to the time it last happened, so a repeated event overwrites its
     * earlier time.
     */
    private final Map<String, Long> timestamps = new HashMap<>();
    /**
     * Indexed by ad type 0 to 11; setBooleanField and setCounter ignore any type outside that
     * range instead of throwing.
     */
    private final boolean[] loadedByType = new boolean[12];
    private final int[] failuresByType = new int[12];
    /**
     * Revenue events that arrived before initialized became true, in arrival order.
     */
    private final List<PendingAd> pendingAds = new ArrayList<>();
    private MaxInterstitialAd interstitial;
    private MaxAppOpenAd appOpen;
    private MaxAdView banner;
    /**
     * Set once bind has started the SDK with a non-null activity; canAttach reports its inverse.
     */
    private boolean sdkStarted;
    private boolean taskActive;
    private boolean closing;
    private boolean paused;
    private boolean suspended;
    private boolean interstitialLoading;
    private boolean appOpenLoading;
    private int rowIndex;
    private int attemptCount;
    private int lastErrorCode;
    private String lastErrorMessage = "";
    private int lastFailedType;
    private double bidPrice;
    private double nativePrice;

    /**
     * Both load times start at the same construction time, so firstLoadTime2 keeps it even if
     * loadStartMillis is later changed.
     */
    public AdController(Activity activity) {
        this.activity = activity;
        this.loadStartMillis = System.currentTimeMillis();
        this.firstLoadTime2 = loadStartMillis;
    }

    // ---- statics shared by the managers ----

    public static RelativeLayout getOverlayLayout() { return overlayLayout; }
    /**
     * The layout setters only store references; nothing is added to a view hierarchy until
     * placeView or scheduleDefaultLoad uses them.
     */
    public static void setOverlayLayout(RelativeLayout layout) { overlayLayout = layout; }
    public static RelativeLayout getSideContainer() { return sideContainer; }
    /**
     * scheduleDefaultLoad attaches a new banner to this container when none exists.
     */
    public static void setBannerLayout(RelativeLayout layout) { sideContainer = layout; }
    public static void setBannerAd(DismissCallback callback) { bannerCallback = callback; }
    public static void setCallback(DoneCallback callback) { doneCallback = callback; }
    public static void setAdListener(DoneCallback listener) { adListener = listener; }
    public static void setReadyAction(Runnable action) { readyAction = action; }
    public static void setRetryCount2(int count) { retryCount2 = count; }
    public static void setTimeoutMillis(long millis) { timeoutMillis = millis; }

    /** The full-screen formats that count as a shown interstitial. */
    public static boolean isPremiumFormat(int type) { return type == 2 || type == 7; }

    /**
     * These three stamps store wall-clock milliseconds from System.currentTimeMillis, not elapsed
     * durations.
     */
    public static void markShowTime() { lastShowTime = System.currentTimeMillis(); }
    public static void markStartTime() { elapsedMs = System.currentTimeMillis(); }
    public static void markLoadTime() { lastLoadTime3 = System.currentTimeMillis(); }

    /** Not right after a full-screen ad closed. */
    public static boolean checkCooldown() { return System.currentTimeMillis() - lastCloseTime >= CLOSE_GAP_MS; }
    /**
     * Counts both kinds of full-screen ad, since an interstitial and an app-open ad each block the
     * other from showing.
     */
    public static boolean isAnyAdShowing() { return adShowing || appOpenShowing; }
    /**
     * These four checks all read the same flag, so they agree at any moment and change only when
     * an app-open ad is shown, hidden or fails to display.
     */
    public static boolean isReady5() { return appOpenShowing; }
    public static boolean isClosed3() { return appOpenShowing; }
    public static boolean isShowingInLockedMode() { return appOpenShowing; }
    public static boolean isShowingInDefaultMode() { return appOpenShowing; }

    /**
     * Gives the MAX format label of the type; for example, type 11 gives the app-open label and
     * any type not matched earlier gives the native label.
     */
    public static String getLocalizedText(int type) { return formatFor(type).getLabel(); }

    public static String formatIndex(int type) { return String.valueOf(type); }

    /**
     * The checks run in order and native is the default, so an unlisted type such as 12 is treated
     * as native.
     */
    private static MaxAdFormat formatFor(int type) {
        if (isFullscreenType(type)) return MaxAdFormat.INTERSTITIAL;
        if (isBannerType(type)) return MaxAdFormat.BANNER;
        if (type == 11) return MaxAdFormat.APP_OPEN;
        return MaxAdFormat.NATIVE;
    }

    private static boolean isFullscreenType(int type) { return type == 2 || type == 6 || type == 7 || type == 9; }
    private static boolean isBannerType(int type) { return type == 3 || type == 4 || type == 5; }
    private static boolean isNativeType(int type) { return type == 0 || type == 1 || type == 8 || type == 10; }

    // ---- identity ----

    public String buildLogKey() { return NAME; }
    public String logPrefix() { return "[" + NAME + "] "; }

    // ---- SDK start ----

    /** Binds the module to the activity and starts the SDK once. */
    private void bind(Activity a) {
        // A null argument keeps the current activity. The SDK starts only if no start has happened
        // yet and an activity is known, so a call without one can be followed by a later call that
        // does start it.
        if (a != null) activity = a;
        if (sdkStarted || activity == null) return;
        // The flag is set before the initialize call, so a bind reached again while the SDK starts
        // returns at once.
        sdkStarted = true;
        DebugLogger.info(logTag, logPrefix() + "initializing the SDK");
        AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener(this));
    }

    /**
     * Reads the country from the SDK configuration. When the configuration is null the country
     * becomes null, and later revenue reports carry a null country.
     */
    public void configureCountryCode() {
        if (activity == null) return;
        AppLovinSdkConfiguration config = AppLovinSdk.getInstance(activity).getConfiguration();
        countryCode = config != null ? config.getCountryCode() : null;
        DebugLogger.info(logTag, logPrefix() + "country " + countryCode);
    }

    /** Reports the revenue held back until the SDK was up, then loads the ads. */
    public void flushPendingAds(Activity a) {
        if (a != null) activity = a;
        // Works on a copy and clears the list first, because onAdRevenue adds entries back to
        // pendingAds while initialized is still false; iterating the live list would then modify
        // it mid-loop.
        List<PendingAd> held = new ArrayList<>(pendingAds);
        pendingAds.clear();
        // Each held ad goes through the normal reporting path, so it is reported only if
        // initialized is true by now.
        for (PendingAd p : held) onAdRevenue(activity, p.getAd());
        // Loading starts only after the held revenue has been replayed; it still does nothing
        // while initialized is false.
        loadAll();
    }

    /**
     * Null ads are dropped. Before initialization the ad is wrapped in a PendingAd together with
     * its unit and creative ids; afterwards one report per ad is sent to EventHub.
     */
    public void onAdRevenue(Activity a, MaxAd ad) {
        if (ad == null) return;
        if (!initialized) {
            PendingAd p = new PendingAd();
            p.setAd(ad);
            p.setTitle(ad.getAdUnitId());
            p.setCreativeId(ad.getCreativeId());
            pendingAds.add(p);
            return;
        }
        DebugLogger.info(logTag, logPrefix() + "revenue " + ad.getFormat().getLabel() + " " + ad.getRevenue());
        ReportData data = new ReportData();
        data.platform = ReportData.PLATFORM_APPLOVIN;
        data.revenue = ad.getRevenue();
        // The whole SDK ad object travels with the report as its payload, next to the extracted
        // fields.
        data.payload = ad;
        data.unitId = ad.getAdUnitId();
        data.format = ad.getFormat().getLabel();
        data.country = countryCode;
        EventHub.fireReport(data);
    }

    // ---- loading ----

    private void loadAll() {
        loadInterstitial();
        loadAppOpen();
    }

    private void loadInterstitial() {
        // Skips loading while the SDK is not initialized, no activity is known, the module is
        // suspended, a load is already running or an interstitial is on screen.
        if (!initialized || activity == null || suspended || interstitialLoading || adShowing) return;
        if (interstitial != null && interstitial.isReady()) return;
        // One interstitial object is created and reused; its listener reports type 2 in every
        // callback.
        if (interstitial == null) {
            interstitial = new MaxInterstitialAd("", activity);
            interstitial.setListener(new FullscreenListener(2));
            interstitial.setRevenueListener(new AdRevenueListener(this, activity));
        }
        // The flag is set before loadAd and cleared only by onAdLoaded or onAdLoadFailed, so
        // further loads stay blocked until one of those callbacks arrives.
        interstitialLoading = true;
        interstitialRequested = true;
        interstitial.loadAd();
    }

    /**
     * Same guards as loadInterstitial, using the app-open flags; its listener reports type 11.
     */
    private void loadAppOpen() {
        if (!initialized || activity == null || suspended || appOpenLoading || appOpenShowing) return;
        if (appOpen != null && appOpen.isReady()) return;
        if (appOpen == null) {
            appOpen = new MaxAppOpenAd("", activity);
            appOpen.setListener(new FullscreenListener(11));
            appOpen.setRevenueListener(new AdRevenueListener(this, activity));
        }
        appOpenLoading = true;
        appOpen.loadAd();
    }

    private boolean interstitialReady() { return interstitial != null && interstitial.isReady(); }
    private boolean appOpenReady() { return appOpen != null && appOpen.isReady(); }

    private void showInterstitial() {
        // When there is nothing to show, the call starts a load and returns, so the caller must
        // request the show again once the ad is loaded.
        if (adShowing || !interstitialReady()) {
            DebugLogger.info(logTag, logPrefix() + "no interstitial to show");
            loadInterstitial();
            return;
        }
        // Set before showAd so that a show request reached again during display returns at the
        // first check.
        adShowing = true;
        interstitial.showAd();
    }

    private void showAppOpen() {
        // Refuses while either kind of full-screen ad is on screen, not only another app-open ad.
        if (isAnyAdShowing() || !appOpenReady()) {
            DebugLogger.info(logTag, logPrefix() + "no app-open ad to show");
            loadAppOpen();
            return;
        }
        appOpenShowing = true;
        appOpen.showAd();
    }

    /** The SDK's full-screen callbacks; each is handed on through a UI-thread task of this module. */
    private class FullscreenListener implements MaxAdListener {
        final int type;

        FullscreenListener(int type) { this.type = type; }

        @Override public void onAdLoaded(MaxAd ad) {
            if (type == 11) appOpenLoading = false; else interstitialLoading = false;
            // Only interstitial loads update bidPrice, which getBestPrice returns for full-screen
            // types.
            if (type != 11) bidPrice = ad.getRevenue();
            setBooleanField(type, true);
            // Resetting the failure count makes the next retry of this type start again from the
            // base delay.
            failuresByType[type] = 0;
            ui.post(new ReloadTask(AdController.this));
        }

        @Override public void onAdDisplayed(MaxAd ad) {
            ui.post(new ShowActivityTask(AdController.this, activity));
        }

        @Override public void onAdHidden(MaxAd ad) {
            setBooleanField(type, false);
            // An app-open close is finished here: the flag is cleared, the close time is stamped
            // for checkCooldown, and the next ad is loaded. Interstitial closes are passed to a
            // posted task instead.
            if (type == 11) {
                appOpenShowing = false;
                lastCloseTime = System.currentTimeMillis();
                loadAppOpen();
                return;
            }
            ui.post(new ControllerReloadRunnable(AdController.this));
        }

        @Override public void onAdClicked(MaxAd ad) {
            clicked2 = true;
        }

        @Override public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Clears the loading flag so a later load can start, and saves the type, code and
            // message that onReset and onError read.
            if (type == 11) appOpenLoading = false; else interstitialLoading = false;
            lastFailedType = type;
            lastErrorCode = error.getCode();
            lastErrorMessage = error.getMessage();
            ui.post(new ControllerRestartRunnable(AdController.this));
        }

        @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // Clears the showing flag of this type so another show can start, then records the
            // failure for the reset task.
            if (type == 11) appOpenShowing = false; else adShowing = false;
            lastFailedType = type;
            lastErrorCode = error.getCode();
            lastErrorMessage = error.getMessage();
            ui.post(new ResetTask(AdController.this));
        }
    }

    /** Full-screen ad loaded: stamp and tell the managers it is ready. */
    public void markLoaded(String key) { stamp("loaded", key); }

    /**
     * Runs the ready action before the done callback, each only if it has been set.
     */
    public void onDetached() {
        if (readyAction != null) readyAction.run();
        if (doneCallback != null) doneCallback.onDone();
    }

    /** Full-screen ad displayed. */
    public void markStartTime(String key) { stamp("displayed", key); }

    /**
     * The init-once runnable runs at once on the calling thread rather than being posted, and the
     * activity argument is not used.
     */
    public void attach3(Activity a) {
        ControllerInitOnceRunnable once = new ControllerInitOnceRunnable(this);
        once.run();
    }

    /** Full-screen ad hidden: it is closed, the manager decides about the next one. */
    public void markTimestamps(String key) { stamp("hidden", key); }

    /**
     * Stamps the close for checkCooldown before telling the listener, so the listener already sees
     * the new close time.
     */
    public void onDismiss() {
        adShowing = false;
        lastCloseTime = System.currentTimeMillis();
        if (adListener != null) adListener.onDone();
    }

    /** A load failed: the failure task reports it and schedules the retry. */
    public void recordTimestamps(String key) { stamp("failed", key); }

    /**
     * Passes the most recent failure (row, type, code, message) to an AdShowTask.
     */
    public void onReset() {
        ui.post(new AdShowTask(this, rowIndex, lastFailedType, lastErrorCode, lastErrorMessage, buildLogKey()));
    }

    /** A show failed: drop the ad and load again. */
    public void markStart(String key) { stamp("showFailed", key); }

    /**
     * Marks the failed type as not loaded, then loads both full-screen ads again.
     */
    public void onCleanup() {
        setBooleanField(lastFailedType, false);
        loadAll();
    }

    /**
     * Logs at debug level with the caller's key ahead of the event name.
     */
    private void stamp(String event, String key) {
        timestamps.put(event, System.currentTimeMillis());
        DebugLogger.debug(logTag, key + " " + event);
    }

    // ---- the failure path (AdShowTask, DispatchTask, AdLoadRetryTask) ----

    public TaskGate getSlot(int type) {
        // Always returns a gate and never null: the first call for a type creates it and later
        // calls return the same object.
        TaskGate gate = gates.get(type);
        if (gate == null) {
            gate = new TaskGate();
            gates.put(type, gate);
        }
        return gate;
    }

    /**
     * Despite the parameter name, the map is keyed by slot number; holders keep their slot in
     * their count field.
     */
    public AdQueues<MaxNativeAdView> findSlot(int count) { return slots.get(count); }

    /**
     * Builds a small JSON text; for example, slot -1001 and type 2 give {"slot":-1001,"type":2}.
     */
    public String describeSlot(int slot, int type) { return "{\"slot\":" + slot + ",\"type\":" + type + "}"; }

    public void setBooleanField(int type, boolean loaded) {
        if (type >= 0 && type < loadedByType.length) loadedByType[type] = loaded;
    }

    public void setCounter(int type, int value) {
        if (type >= 0 && type < failuresByType.length) failuresByType[type] = value;
    }

    /**
     * Out-of-range types read as zero failures, so their retry delay equals the base delay.
     */
    public int getCounter(int type) { return type >= 0 && type < failuresByType.length ? failuresByType[type] : 0; }

    /** Doubles the base delay with each failure of the type, up to a cap. */
    public long computeRetryDelay(int type, long baseMillis) {
        // Capping the failures at 5 limits the shift to 32 times the base. With base 30000, three
        // failures give 240000 ms, while four give 480000 ms, which is capped to 300000 ms.
        int failures = Math.min(getCounter(type), 5);
        return Math.min(baseMillis << failures, MAX_RETRY_DELAY_MS);
    }

    /**
     * Only the banner can be removed this way; any other slot and type pair is ignored.
     */
    public void removeItem(int slot, int type) {
        if (slot == SLOT_BANNER && isBannerType(type)) removeBanner();
    }

    public void show() { scheduleDefaultLoad(); }

    /**
     * The request id and type are ignored; only the delay decides when loading is tried again.
     */
    public void onImpression(int requestId, int type, long delayMillis) { scheduleLoad(delayMillis); }

    public void postUpdate(int slot, int code, int format, String label, String detail) {
        ui.post(new AdShowTask(this, slot, code, format, label, detail));
    }

    public void onError() {
        // The delay is computed now from the last failed type, so a failure recorded between this
        // post and its run does not change it.
        ui.post(new AdLoadRetryTask(this, lastFailedType, attemptCount, computeRetryDelay(lastFailedType, reloadIntervalMs2)));
    }

    /**
     * The index, count and title are only logged; the title and tag are passed on to an
     * AdLoadTask.
     */
    public void handleLoadResult(int index, int count, String description, String title, String tag) {
        DebugLogger.info(logTag, logPrefix() + "slot " + index + "/" + count + " " + title);
        postEvent(title, tag);
    }

    /** Shows the in-layout ad of the holder in its slot (again, after HideViewTask hid it). */
    public void showAd(AdHolder holder) {
        // The holder is added to its slot's entries only if missing, so showing it again after
        // HideViewTask does not add a duplicate.
        currentBid = holder;
        AdQueues<MaxNativeAdView> queue = findSlot(holder.getCount());
        if (queue != null && !queue.entries.contains(holder)) queue.entries.add(holder);
        if (holder.getTarget() != null) holder.getTarget().setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Both helpers post their task to run later on the main thread, even when called from that
     * thread.
     */
    public void postEvent(String name, String params) { ui.post(new AdLoadTask(this, name, params)); }
    /** An in-layout ad loaded: ConnectTask reports it and schedules the refresh. */
    public void postTask(String name, String params) { ui.post(new AdController$ConnectTask(this, name, params)); }

    // ---- timers (the UI-thread tasks of this module) ----

    public void scheduleLoad(long delayMillis) { ui.postDelayed(new ControllerStartRunnable(this), delayMillis); }
    public void scheduleLoad() { loadAll(); }
    public void scheduleDelayed(long delayMillis) { ui.postDelayed(new RequestLoadTask(this), delayMillis); }
    public void scheduleRefresh(long delayMillis) { ui.postDelayed(new RefreshTask3(this), delayMillis); }
    public void scheduleCheck(long delayMillis) { ui.postDelayed(new ControllerCheckRunnable(this), delayMillis); }
    public void scheduleShow2(long delayMillis) { ui.postDelayed(new ShowAdTask(this, activity), delayMillis); }
    public void scheduleShow3(long delayMillis) { ui.postDelayed(new StateCheckTask(this), delayMillis); }
    public void scheduleLoadSecondary() { loadAppOpen(); }
    public void requestLoad() { loadAll(); }
    public void requestLoad2() { loadAppOpen(); }
    public void scheduleRefresh() { ui.post(new RefreshTask3(this)); }
    public void retryLoad2() { ui.post(new ControllerCallRunnable(this)); }
    public void tryAutoShow() { ui.post(new ControllerCheckRunnable(this)); }
    public void onReset2() { loadInterstitial(); }
    public void loadAd3() { loadAll(); }
    public void onPrepare() { prepared = true; }
    public void onDismissed() { clicked3 = true; }
    /**
     * Reloads the banner only if one exists; nothing is created here.
     */
    public void onDetach2() { if (banner != null) banner.loadAd(); }

    // ---- lifecycle from the hub ----

    public void onActivityAttached() { bind(activity); }
    /**
     * Clears the paused flag, then tries both full-screen loads; the guards in each load still
     * apply.
     */
    public void resume() { paused = false; loadAll(); }
    /**
     * Reloads the banner only while it is attached to a layout.
     */
    public void refresh() { if (banner != null && banner.getParent() != null) banner.loadAd(); }
    public void load() { loadAll(); }
    /** Activity stopped: drop the pending timers of this module; loaded ads stay for the return. */
    public void destroy2() { ui.removeCallbacksAndMessages(null); }
    /**
     * Clears the attempt count and all per-type failure counters, so every retry delay goes back
     * to its base.
     */
    public void resetState() { failCount3 = 0; adFormat = 0; attemptCount = 0; java.util.Arrays.fill(failuresByType, 0); }
    public void setTaskActive(boolean active) { taskActive = active; }
    public boolean isTaskActive() { return taskActive; }
    public void setClosing(boolean closing) { this.closing = closing; }

    /**
     * All of these entry points do the same thing as bind: they adopt the activity and start the
     * SDK if it has not started yet.
     */
    public void initWithActivity2(Activity a) { bind(a); }
    public void start(Activity a) { bind(a); }
    public void start2(Activity a) { bind(a); }
    public void initialize2(Activity a) { bind(a); }
    public void attach(Activity a) { bind(a); }
    public void show(Activity a) { bind(a); }
    public void load(Activity a) { bind(a); }
    public void setup(Activity a) { bind(a); }
    public void configure(Activity a) { bind(a); }
    public void attach2(Activity a) { bind(a); }
    public void initWithActivity(Activity a) { bind(a); }
    public void runChecks(Activity a) { bind(a); }
    public void attachTo(Activity a) { bind(a); }
    public void initWith(Activity a) { bind(a); }

    // ---- overlay (interstitial) ----

    public boolean isActive() { return initialized && !suspended; }
    /** A loaded in-layout ad that can serve a slot without one of its own. */
    public boolean hasFallback() {
        // True when any slot has a loaded native ad; takeNative can borrow such an ad for another
        // slot.
        for (AdQueues<MaxNativeAdView> queue : slots.values()) if (!queue.pendingQueue.isEmpty()) return true;
        return false;
    }

    /**
     * Full-screen types ignore the slot. Every banner type checks the loaded flag at index 3,
     * where banner callbacks store it. Native types need a loaded ad in that exact slot.
     */
    public boolean hasAdForSlot(int slot, int type) {
        if (isFullscreenType(type)) return interstitialReady();
        if (isBannerType(type)) return banner != null && loadedByType[3];
        if (isNativeType(type)) return slots.containsKey(slot) && !slots.get(slot).pendingQueue.isEmpty();
        return false;
    }

    public double getBestPrice(int type) {
        // For native types, a loaded ad in any slot counts, so a type-8 request reports
        // nativePrice even if only slot 5 has an ad.
        boolean ready = isNativeType(type) ? hasFallback() : hasAdForSlot(SLOT_OVERLAY, type);
        // Returns -1 when nothing is ready; otherwise it returns the revenue of the last loaded
        // native ad or interstitial.
        return ready ? (isNativeType(type) ? nativePrice : bidPrice) : -1;
    }

    /**
     * Places the slot: a full-screen slot gets an ad fetched for it, a banner slot gets the banner view,
     * an in-layout slot gets its (hidden) view at the params and an ad loaded for it.
     */
    public void placeView(RelativeLayout layout, RelativeLayout.LayoutParams params, int slot, int type) {
        // A full-screen slot needs no view, so placing it only starts an interstitial load.
        if (isFullscreenType(type)) {
            loadInterstitial();
        } else if (isBannerType(type) && layout != null) {
            // Creates and adds the banner the first time; later placements move or update the
            // existing view.
            if (banner == null) attachView(layout, params); else attachToLayout(layout, params);
        } else if (isNativeType(type) && layout != null) {
            TouchInterceptLayout target = slotViews.get(slot);
            if (target == null) {
                // The slot view starts invisible and is filled and shown later by showNative.
                slotViews.put(slot, target = new TouchInterceptLayout(layout.getContext()));
                target.setVisibility(View.INVISIBLE);
            }
            // Removing the view from its old parent first is required, because addView throws
            // IllegalStateException for a child that already has a parent.
            if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).removeView(target);
            layout.addView(target, params);
            // Placement also starts a native load for the slot, which loadNative skips if one is
            // already loading or loaded there.
            loadNative(slot, type);
        }
    }

    public void showInLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int slot, int type) {
        placeView(layout, params, slot, type);
    }

    public void placeInLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int slot, int type) {
        placeView(layout, params, slot, type);
    }

    public void requestAd(Activity a, int slot, int type, String text) {
        if (a != null) activity = a;
        // Full-screen types show now; banner types are attached if needed and reloaded; native
        // types are shown in their slot. Any other type is only logged.
        if (isFullscreenType(type)) {
            showInterstitial();
        } else if (isBannerType(type)) {
            scheduleDefaultLoad();
        } else if (isNativeType(type)) {
            showNative(slot, type);
        } else {
            DebugLogger.info(logTag, logPrefix() + "no ad of type " + type);
        }
    }

    /**
     * Binds, loads both full-screen ads, and for native types also loads an ad for the given slot.
     */
    public void loadAvailableAds(Activity a, int slot, int type) { bind(a); loadAll(); if (isNativeType(type)) loadNative(slot, type); }
    public void onResume(Activity a) { bind(a); resume(); }

    public void setRowIndex(int index) { rowIndex = index; }
    public void showAd3(Activity a) { bind(a); loadInterstitial(); }
    /**
     * Shows without binding, so nothing is shown unless the SDK was started earlier and an
     * interstitial is ready.
     */
    public void showAd(Activity a) { if (a != null) activity = a; showInterstitial(); }
    public boolean isValidFor(Activity a) { return a != null && isActive(); }
    public boolean isReady() { return interstitialReady(); }
    /** Shows the full-screen ad now (loading one if none is ready). */
    public void startLoad(Activity a) { if (a != null) activity = a; showInterstitial(); }

    // ---- app-open / splash ----

    public boolean isLoaded() { return initialized; }
    public boolean isFlushing() { return appOpenReady(); }
    public boolean isReady3() { return interstitialReady() || appOpenReady(); }
    public boolean isReady4() { return appOpenReady(); }
    public boolean isShown2() { return appOpenReady(); }
    public boolean isFinished() { return appOpenReady(); }
    public void scheduleRefresh2() { showAppOpen(); }
    public void startAdRequest() { showAppOpen(); }
    /**
     * Marks that a show was started even when showAppOpen finds nothing ready and only begins a
     * load.
     */
    public void flushQueue() { showStarted = true; showAppOpen(); }
    public void abandon() { flushQueue(); }
    public void loadAd2() { loadAppOpen(); }

    // ---- units (load state for the hub's tasks) ----

    public boolean canAttach() { return !sdkStarted; }
    public boolean requesting() { return interstitialLoading || appOpenLoading; }
    public boolean getStopped() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }
    /**
     * Counts an interstitial on screen or a banner attached to any parent.
     */
    public boolean isVisible() { return adShowing || (banner != null && banner.getParent() != null); }
    public boolean isEligible() { return isActive(); }
    public boolean isReady6() { return interstitialReady() || interstitialLoading; }
    public boolean isPrepared() { return appOpenReady() || appOpenLoading; }
    public void showAd2(Activity a) { bind(a); loadInterstitial(); }
    public void show2(Activity a) { bind(a); loadAppOpen(); }
    public void requestClose() { attempted = false; }
    public void setAttemptCount(int count) { attemptCount = count; }
    public int getAttemptCount() { return attemptCount; }
    public void setSuspended(boolean suspended) { this.suspended = suspended; }
    /**
     * The attempt count rises on every call, even when loadInterstitial returns without loading.
     */
    public void loadAd() { attemptCount++; loadInterstitial(); }
    public boolean hasBid() { return interstitialReady() || appOpenReady(); }
    public void stopAsync() { ui.removeCallbacksAndMessages(null); }
    public void setBidPrice(double price) { bidPrice = price; }
    public void setEcpm(double ecpm) { bidPrice = ecpm; }

    // ---- banner ----

    public boolean isBannerEnabled() { return true; }

    /** Puts the banner view into the container; like addView, it throws IllegalStateException when it has a parent. */
    public void attachView(RelativeLayout container, RelativeLayout.LayoutParams params) {
        // The banner view is created once, with its listener and revenue listener, and reused
        // until removeBanner destroys it.
        if (banner == null) {
            banner = new MaxAdView("", container.getContext());
            banner.setListener(new BannerListener());
            banner.setRevenueListener(new AdRevenueListener(this, activity));
        }
        bannerRequested = true;
        // Adding the banner a second time without removing it first throws, because it already has
        // a parent.
        container.addView(banner, params);
    }

    public void attachToLayout(RelativeLayout container, RelativeLayout.LayoutParams params) {
        if (banner == null) return;
        // When the banner is already in this container, only its layout params change, so it is
        // not removed and re-added.
        if (banner.getParent() == container) {
            banner.setLayoutParams(params);
        } else {
            if (banner.getParent() instanceof ViewGroup) ((ViewGroup) banner.getParent()).removeView(banner);
            container.addView(banner, params);
        }
    }

    public void resetAndReload() { scheduleDefaultLoad(); }

    /**
     * Attaches a new banner to the side container with the shared layout params if none exists. If
     * there is still no banner, because no side container is set, nothing is loaded.
     */
    public void scheduleDefaultLoad() {
        if (banner == null && sideContainer != null) attachView(sideContainer, ContainerBoolFlush.layoutParams);
        if (banner != null) banner.loadAd();
    }

    /** Takes the banner out of the layout. */
    public void pauseAd() { removeBanner(); }

    private void removeBanner() {
        if (banner == null) return;
        if (banner.getParent() instanceof ViewGroup) ((ViewGroup) banner.getParent()).removeView(banner);
        // The banner is destroyed and set to null, so the next attachView creates a fresh view and
        // listener.
        banner.destroy();
        banner = null;
        // Clears the banner loaded flag so that hasAdForSlot stops reporting a banner.
        setBooleanField(3, false);
        if (bannerCallback != null) bannerCallback.onHide();
    }

    /**
     * Every banner callback uses index 3 whatever banner type was requested, and load failures go
     * through the same restart task as full-screen failures.
     */
    private class BannerListener implements MaxAdViewAdListener {
        @Override public void onAdLoaded(MaxAd ad) { setBooleanField(3, true); }
        @Override public void onAdDisplayed(MaxAd ad) { if (bannerCallback != null) bannerCallback.onShow(); }
        @Override public void onAdHidden(MaxAd ad) { }
        @Override public void onAdClicked(MaxAd ad) { }
        @Override public void onAdLoadFailed(String adUnitId, MaxError error) {
            lastFailedType = 3;
            lastErrorCode = error.getCode();
            lastErrorMessage = error.getMessage();
            ui.post(new ControllerRestartRunnable(AdController.this));
        }
        @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
        @Override public void onAdExpanded(MaxAd ad) { }
        @Override public void onAdCollapsed(MaxAd ad) {
            if (bannerCallback != null) bannerCallback.onDismiss();
        }
    }

    // ---- in-layout (native) ads: types 0, 1, 8, 10 in the slots the engine lays out ----

    private AdQueues<MaxNativeAdView> queueFor(int slot) {
        // Returns the slot's queues and never null, creating them on first use.
        AdQueues<MaxNativeAdView> queue = slots.get(slot);
        if (queue == null) slots.put(slot, queue = new AdQueues<>());
        return queue;
    }

    /** Loads a native ad for the slot unless one is loading (activeQueue) or ready (pendingQueue) there. */
    private void loadNative(int slot, int type) {
        AdQueues<MaxNativeAdView> queue = queueFor(slot);
        // A slot keeps at most one ad loading and one loaded, so a repeated call returns until the
        // loaded ad is taken by takeNative.
        if (activity == null || !queue.activeQueue.isEmpty() || !queue.pendingQueue.isEmpty()) return;
        AdHolder<MaxNativeAdView> holder = new AdHolder<>();
        // The holder keeps its slot in count and its type in index; the listener uses count to
        // find the queue again.
        holder.setCount(slot);
        holder.setIndex(type);
        queue.activeQueue.add(holder);
        MaxNativeAdLoader loader = new MaxNativeAdLoader("", activity);
        loader.setNativeAdListener(new NativeListener(holder));
        loader.setRevenueListener(new AdRevenueListener(this, activity));
        loader.loadAd();
    }

    /** This slot's loaded ad, else another slot's (hasFallback). */
    private AdHolder<MaxNativeAdView> takeNative(int slot) {
        // The slot's own ad is taken first. Otherwise the loop takes the first ad from another
        // slot in HashMap order, and polling stops once a holder is found.
        AdHolder<MaxNativeAdView> holder = queueFor(slot).pendingQueue.poll();
        for (AdQueues<MaxNativeAdView> queue : slots.values()) if (holder == null) holder = queue.pendingQueue.poll();
        return holder;
    }

    /** Shows a loaded ad in the slot's view; ClearPendingTask hides it after its delay, HideViewTask shows it again later. */
    private void showNative(int slot, int type) {
        TouchInterceptLayout target = slotViews.get(slot);
        // Without a view for the slot nothing is taken, so the request turns into a load.
        AdHolder<MaxNativeAdView> holder = target != null ? takeNative(slot) : null;
        if (holder == null) {
            loadNative(slot, type);
            return;
        }
        // The badge size is 16 dp converted to pixels for the current display.
        NativeAdViewBase callback = new NativeAdViewBase(activity, DisplayUtil.dpToPx(activity, 16f));
        MaxSizeFrameLayout frame = new MaxSizeFrameLayout(activity);
        frame.addView(holder.getPayload());
        AutoSizeTextView title = new AutoSizeTextView(activity);
        title.setText(holder.getTitle());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the title spans the width at the bottom
        // of the frame.
        frame.addView(title, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        frame.addView(callback.createIcon(activity, callback.badgeSize));
        target.removeAllViews();
        target.addView(frame);
        holder.setCount(slot);
        holder.setIndex(type);
        holder.setTarget(target);
        holder.setCallback(callback);
        holder.setDismissible(true);
        holder.setDelay(callback.computeDelay());
        // The slot is left holding only this holder, which showAd then adds.
        queueFor(slot).entries.clear();
        showAd(holder);
        ui.removeCallbacks(clearPending);
        clearPending = new AdController$ClearPendingTask(this);
        // The holder delay is in seconds; 2.5 gives a hide after 2500 ms.
        ui.postDelayed(clearPending, (long) (holder.getDelay() * 1000));
        // Starts loading the next ad for the slot right away, since the queue is now empty.
        loadNative(slot, type);
    }

    /** The SDK's callbacks for one slot's native ad load. */
    private class NativeListener extends MaxNativeAdListener {
        final AdHolder<MaxNativeAdView> holder;

        NativeListener(AdHolder<MaxNativeAdView> holder) { this.holder = holder; }

        @Override public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
            AdQueues<MaxNativeAdView> queue = queueFor(holder.getCount());
            // Moves the holder from loading to loaded, so loadNative may start again for this slot
            // only after the ad is taken.
            queue.activeQueue.remove(holder);
            holder.setPayload(view);
            holder.setTitle(ad.getNativeAd().getTitle());
            holder.setTag(ad.getNetworkName());
            queue.pendingQueue.add(holder);
            // The revenue of the most recent native load becomes the native price, whichever slot
            // loaded it.
            nativePrice = ad.getRevenue();
            postTask(ad.getAdUnitId(), ad.getNetworkName());
        }

        @Override public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            queueFor(holder.getCount()).activeQueue.remove(holder);
            // Removing the holder lets the next loadNative retry the slot. The failure is passed
            // as slot, type, error code, message and module key.
            postUpdate(holder.getCount(), holder.getIndex(), error.getCode(), error.getMessage(), buildLogKey());
        }

        @Override public void onNativeAdClicked(MaxAd ad) { holder.logTargetBounds(holder.getIndex()); }
    }

    // ---- native presenter ----

    public void adjustForCutout(Activity a, FrameLayout layout) {
        // Stores the display rotation, then asks the layout to measure and lay out again.
        rotation = a.getWindowManager().getDefaultDisplay().getRotation();
        layout.requestLayout();
    }

    // ---- stamps used by the native/show tasks ----

    public void markFirstAttempt(String key) { stamp("firstAttempt", key); }
    public void onPause() { paused = true; }
    public void markEvent(String key) { stamp("event", key); }
    public void onStart() { paused = false; }
    public void onCleared2() { currentBid = null; }
    public void recordTiming(String key) { stamp("timing", key); }
    public void onTaskComplete() { finished = true; }
    /**
     * Hides the current holder's view but keeps it in its slot, so showAd can make it visible
     * again.
     */
    public void onHide() { if (currentBid != null && currentBid.getTarget() != null) currentBid.getTarget().setVisibility(android.view.View.INVISIBLE); }
    public void markShown(String key) { stamp("shown", key); }
    /**
     * Releasing resources removes and destroys the banner only; native views and full-screen ad
     * objects stay.
     */
    public void releaseResources() { removeBanner(); }
}
