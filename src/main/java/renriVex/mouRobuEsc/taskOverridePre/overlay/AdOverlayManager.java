/*
 * Shows in-app ads from the modules in manipulatorEvFo.adModules, drawing them into one
 * RelativeLayout that AdController holds statically and that attachToActivity lays over the
 * activity's content. attachToActivity has to run first: it creates that layout, registers this
 * object as AdController's DoneCallback and installs a ReloadAction listener. startLoad fills the
 * full-screen slot -1001 and the small placements in slotIds. Every show request goes through
 * showAdInternal, which applies time, cooldown and remote-config gates, then tries price-based
 * candidate selection, then falls back to the first module able to serve the slot. slotStates and
 * the pending* fields are state that showAdInternal, loadAvailable, clearAll and onDone share.
 */
package renriVex.mouRobuEsc.taskOverridePre.overlay;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.DisplayUtil;
import renriVex.mouRobuEsc.taskOverridePre.manipulatorEvFo;
import renriVex.mouRobuEsc.taskOverridePre.AdState;
import renriVex.mouRobuEsc.taskOverridePre.BestCandidateFinder;
import renriVex.mouRobuEsc.taskOverridePre.EntryRunner;
import renriVex.mouRobuEsc.taskOverridePre.NoopConsumer;
import renriVex.mouRobuEsc.taskOverridePre.AdScorer;
import renriVex.mouRobuEsc.taskOverridePre.ScoredOption;
import renriVex.mouRobuEsc.taskOverridePre.TaskResult;

import app.ads.max.AdController;
import app.ads.max.AdStat;
import app.ads.max.DoneCallback;

/**
 * Implementing DoneCallback lets AdController call onDone once attachToActivity has passed this
 * instance to AdController.setCallback.
 */
public class AdOverlayManager implements DoneCallback {
    private static final int PADDING_DP = 10;
    private static final int MARGIN_DP = 40;
    public static final int MAX_SLOTS = 5;
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{});
    public static final String DEFAULT_TEXT = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2);
    /**
     * Placement ids that startLoad lays out and requests in order. The count it uses is capped at
     * this array's length, so slotIds[i] in its loops stays in range.
     */
    public static final int[] slotIds = {};
    private Activity currentActivity;
    /**
     * The pending* fields are a snapshot of the last type-2 request that showAdInternal saw while
     * getIntDefault0() returned 2. onDone replays that snapshot. Until such a request arrives,
     * pendingActivity and pendingText are null and the ints are 0.
     */
    public boolean pendingFlag;
    public boolean pendingLogEvent;
    public int pendingSlot;
    public int pendingType;
    public String pendingText;
    public Activity pendingActivity;
    /**
     * Set by the first attachToActivity call, so module checks, overlay creation and listener
     * setup happen once per instance. onResume forwards nothing until this is set.
     */
    private boolean initialized = false;
    private boolean paused = false;
    /**
     * Keeps addContentView from adding the shared overlay a second time, which would throw because
     * the view would already have a parent.
     */
    private boolean viewAdded = false;
    /**
     * Maps a slot id to TRUE once showAdInternal has been asked for it. clearAll empties it, and
     * so does loadAvailable when slot is -1. The branch of showAdInternal for the IDLE or LOADING
     * states refuses slots missing from it.
     */
    private Map<Integer, Boolean> slotStates = new HashMap<>();

    /**
     * Builds the small JSON payload logged for a slot. Both numbers are shifted up by one: slotId
     * -1001 with adFormat 2 gives the values -1000 and 3. If JSONObject.put throws, the error is
     * logged and "" is returned, so callers always get a non-null string.
     */
    protected String buildSlotJson(int slotId, int adFormat) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2), "");
            obj.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}), adFormat + 1);
            obj.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}), slotId + 1);
            return obj.toString();
        } catch (Exception e) {
            DebugLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + e.getMessage());
            return "";
        }
    }

    /**
     * Shows one ad from a module that a candidate selector picked. Types 2 and 6 go through
     * placeView, 7 through showInLayout and 9 through placeInLayout, all into the shared overlay
     * at the fixed slot -1001 with MATCH_PARENT size. Types 0, 8 and 10 are placed at the caller's
     * slot, and only when text is non-empty. In every case requestAd is then called, and premium
     * formats also record a show time.
     */
    static void displayAd(AdController module, int slot, boolean isPreload, String text, Activity activity, int type, boolean expand_en) {
        // The suffix botTxt is non-empty only when getFlag27() is on, this module really holds an
        // ad for the slot and type, and either getFlag17() or expand_en is set.
        boolean combo = RemoteConfig.getFlag27() && module.hasAdForSlot(slot, type);
        String botTxt = "";
        if ((RemoteConfig.getFlag17() || expand_en) && combo) {
            botTxt = StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{});
        }
        // Preloads log an extra event before the main one. Both carry the localized text for the
        // type.
        if (isPreload) {
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + textFor(type));
        }
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + textFor(type) + botTxt);
        DebugLogger.info(TAG, module.buildLogKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + slot + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + type);
        if (type == 2) {
            module.placeView(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        if (type == 7) {
            module.showInLayout(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        if (type == 9) {
            module.placeInLayout(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        if (type == 6) {
            module.placeView(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }
        if (!TextUtils.isEmpty(text)) {
            if (type == 0) {
                module.placeView(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slot, type);
            }
            if (type == 8) {
                module.showInLayout(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slot, type);
            }
            if (type == 10) {
                module.placeInLayout(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slot, type);
            }
        }
        // requestAd runs for every type, even ones that none of the placement branches above
        // matched.
        module.requestAd(activity, slot, type, text);
        if (AdController.isPremiumFormat(type)) {
            AdController.markShowTime();
        }
        bestMeConstruct.logAsync(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), module.buildLogKey());
    }

    private static String textFor(int type) {
        return AdController.getLocalizedText(type);
    }

    /**
     * Returns whether enough time has passed since AdController.elapsedMs. The delay, in seconds,
     * comes from a cached remote value and becomes 1 s when it cannot be parsed. Integer.parseInt
     * also throws NumberFormatException on null, so a missing value takes the same path. Example:
     * with a delay of 30 and elapsedMs = T, a call at T+12000 ms returns false and logs 18 s left,
     * while a call at T+45000 ms returns true and logs 15 s past.
     */
    public static boolean isDelayPassed() {
        int delaySec;
        try {
            delaySec = Integer.parseInt(RemoteConfig.getCachedValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{})));
        } catch (NumberFormatException e) {
            DebugLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
            delaySec = 1;
        }
        int delayMs = delaySec * 1000;
        DebugLogger.warn(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + delayMs);
        long now = System.currentTimeMillis();
        // Uses a strict less-than, so the call at exactly elapsedMs + delayMs already counts as
        // passed.
        if (now < AdController.elapsedMs + ((long) delayMs)) {
            DebugLogger.debug(TAG, String.format(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2), Integer.valueOf(delayMs)));
            DebugLogger.info(TAG, StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) + (delayMs / 1000) + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + ((AdController.elapsedMs + ((long) delayMs) - now) / 1000L) + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
            return false;
        }
        DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + (delayMs / 1000) + StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) + ((now - AdController.elapsedMs - ((long) delayMs)) / 1000L) + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
        return true;
    }

    /**
     * Builds the candidates for the banner-like types 2, 7 and 9 and lets
     * BestCandidateFinder.findBestMatch pick one and run its onMatch. placementHint is accepted
     * but not read. softFlag reaches displayAd as its isPreload argument; showAdInternal passes
     * its isLast here. Returns false when nothing matched, and the caller then falls back to its
     * module loops.
     */
    private static boolean checkBannerCandidates(final Activity activity, final int slot, int placementHint, final boolean softFlag, final String text) {
        List<ScoredOption> options = new ArrayList<>();

        ScoredOption waterfall = new ScoredOption();
        waterfall.label = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{});
        // The scoring and matching for these first two options live in
        // TwoDayMapper/TwoDayCheckConsumer and SecondaryMapper/SecondaryCheckConsumer. They
        // receive the same slot, flag, text and activity as the inline options.
        waterfall.scorer = new TwoDayMapper();
        waterfall.onMatch = new TwoDayCheckConsumer(slot, softFlag, text, activity);
        options.add(waterfall);

        ScoredOption twoStep = new ScoredOption();
        twoStep.label = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2);
        twoStep.scorer = new SecondaryMapper();
        twoStep.onMatch = new SecondaryCheckConsumer(slot, softFlag, text, activity);
        options.add(twoStep);

        ScoredOption direct = new ScoredOption();
        direct.label = StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{});
        // The inline scorers put one module's best type-9 price into both value and baseline, so
        // this option is compared on that price alone.
        direct.scorer = new AdScorer() {
            @Override
            public TaskResult apply(AdController m) {
                TaskResult r = new TaskResult();
                r.setValue(m.getBestPrice(9));
                r.setBaseline(m.getBestPrice(9));
                return r;
            }
        };
        direct.onMatch = new NoopConsumer() {
            @Override
            public void accept(AdController m) {
                // getFlag30() is read when the match fires, not when the options are built, so a
                // config change in between is honoured.
                AdOverlayManager.displayAd(m, slot, softFlag, text, activity, 9, RemoteConfig.getFlag30());
            }
        };
        options.add(direct);

        // The type-6 option joins the candidates only while getFlag21() is on. Otherwise only the
        // other three compete.
        if (RemoteConfig.getFlag21()) {
            ScoredOption preload = new ScoredOption();
            preload.label = StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{});
            preload.scorer = new AdScorer() {
                @Override
                public TaskResult apply(AdController m) {
                    TaskResult r = new TaskResult();
                    r.setValue(m.getBestPrice(6));
                    r.setBaseline(m.getBestPrice(6));
                    return r;
                }
            };
            preload.onMatch = new NoopConsumer() {
                @Override
                public void accept(AdController m) {
                    AdOverlayManager.displayAd(m, slot, softFlag, text, activity, 6, RemoteConfig.getFlag30());
                    // AdController.debugMode is set only after displayAd returns, and only on this
                    // path.
                    AdController.debugMode = true;
                }
            };
            options.add(preload);
        }

        DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
        // The list is copied into an array because findBestMatch takes ScoredOption[]. The order
        // in which options were added is kept.
        ScoredOption[] arr = options.toArray(new ScoredOption[options.size()]);
        boolean matched = BestCandidateFinder.findBestMatch(arr, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
        if (!matched) {
            DebugLogger.info(TAG, StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}));
        }
        return matched;
    }

    /**
     * Lays out the four small fixed placements at 10x10 dp with type 1. -1005 and -1003 sit 40 dp
     * in from the right edge, -1004 and -1002 sit 40 dp from the left. -1003 and -1002 are
     * top-aligned and the other two bottom-aligned. Example: if dpToPx gives 120 for 40 dp on a
     * 1080 px wide screen, -1005 gets marginX 960. context must be an Activity or the cast throws.
     * Other ids are only logged.
     */
    private void placeDefault(Context context, int placement) {
        switch (placement) {
            case -1005:
                layoutOverlay(AdController.getOverlayLayout(), DisplayUtil.getScreenWidth((Activity) context) - DisplayUtil.dpToPx(context, 40.0F), 0,
                        false, -1005, 1, DisplayUtil.dpToPx(context, 10.0F), DisplayUtil.dpToPx(context, 10.0F));
                break;
            case -1004:
                layoutOverlay(AdController.getOverlayLayout(), DisplayUtil.dpToPx(context, 40.0F), 0, false, -1004, 1,
                        DisplayUtil.dpToPx(context, 10.0F), DisplayUtil.dpToPx(context, 10.0F));
                break;
            case -1003:
                layoutOverlay(AdController.getOverlayLayout(), DisplayUtil.getScreenWidth((Activity) context) - DisplayUtil.dpToPx(context, 40.0F), 0,
                        true, -1003, 1, DisplayUtil.dpToPx(context, 10.0F), DisplayUtil.dpToPx(context, 10.0F));
                break;
            case -1002:
                layoutOverlay(AdController.getOverlayLayout(), DisplayUtil.dpToPx(context, 40.0F), 0, true, -1002, 1,
                        DisplayUtil.dpToPx(context, 10.0F), DisplayUtil.dpToPx(context, 10.0F));
                break;
            default:
                DebugLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + placement);
                break;
        }
    }

    /**
     * Counterpart of checkBannerCandidates for the full-screen-style types 0, 8 and 10. Each
     * option scores a module by its best price for one type. On a match, displayAd gets expand_en
     * = getFlag14() || module.hasFallback(), which is read when the match fires.
     */
    private static boolean checkSplashCandidates(final Activity activity, final int slot, int placementHint, final boolean softFlag, final String text) {
        List<ScoredOption> options = new ArrayList<>();

        ScoredOption first = new ScoredOption();
        first.label = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{});
        first.scorer = new AdScorer() {
            @Override
            public TaskResult apply(AdController m) {
                TaskResult r = new TaskResult();
                r.setValue(m.getBestPrice(0));
                r.setBaseline(m.getBestPrice(0));
                return r;
            }
        };
        first.onMatch = new NoopConsumer() {
            @Override
            public void accept(AdController m) {
                // The suffix condition here depends on the matched module's hasFallback as well as
                // the global flag, unlike the banner options, which read only getFlag30().
                boolean fellback = RemoteConfig.getFlag14() || m.hasFallback();
                AdOverlayManager.displayAd(m, slot, softFlag, text, activity, 0, fellback);
            }
        };
        options.add(first);

        ScoredOption second = new ScoredOption();
        second.label = StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{});
        second.scorer = new AdScorer() {
            @Override
            public TaskResult apply(AdController m) {
                TaskResult r = new TaskResult();
                r.setValue(m.getBestPrice(8));
                r.setBaseline(m.getBestPrice(8));
                return r;
            }
        };
        second.onMatch = new NoopConsumer() {
            @Override
            public void accept(AdController m) {
                boolean fellback = RemoteConfig.getFlag14() || m.hasFallback();
                AdOverlayManager.displayAd(m, slot, softFlag, text, activity, 8, fellback);
            }
        };
        options.add(second);

        ScoredOption third = new ScoredOption();
        third.label = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{});
        third.scorer = new AdScorer() {
            @Override
            public TaskResult apply(AdController m) {
                TaskResult r = new TaskResult();
                r.setValue(m.getBestPrice(10));
                r.setBaseline(m.getBestPrice(10));
                return r;
            }
        };
        third.onMatch = new NoopConsumer() {
            @Override
            public void accept(AdController m) {
                boolean fellback = RemoteConfig.getFlag14() || m.hasFallback();
                AdOverlayManager.displayAd(m, slot, softFlag, text, activity, 10, fellback);
            }
        };
        options.add(third);

        DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
        ScoredOption[] arr = options.toArray(new ScoredOption[options.size()]);
        boolean matched = BestCandidateFinder.findBestMatch(arr, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
        if (!matched) {
            DebugLogger.info(TAG, StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}));
        }
        return matched;
    }

    /**
     * Passes forceEarly = false, so startLoad proceeds only when no ad is showing and
     * TrialManager.checkTrialExpired() is true.
     */
    public void startWithSettings(Context context, boolean showSettings, boolean useBackupKeys) {
        startLoad(context, showSettings, useBackupKeys, false);
    }

    @Override
    public void onDone() {
        DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
        if (RemoteConfig.getIntDefault0() == 2) {
            DebugLogger.info(TAG, StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}));
            showAdInternal(this.pendingActivity, this.pendingSlot, this.pendingType, this.pendingText, this.pendingLogEvent, this.pendingFlag, true);
        }
    }

    /**
     * Unlike layoutOverlay, this reads the shared layout itself and does nothing until
     * attachToActivity has created it.
     */
    public void placeOverlay(int marginX, int marginY, boolean alignTop, int slot, int type, int width, int height) {
        if (AdController.getOverlayLayout() != null) {
            layoutOverlay(AdController.getOverlayLayout(), marginX, marginY, alignTop, slot, type, width, height);
        }
    }

    public boolean isAdShowing() {
        return AdController.adShowing;
    }

    /**
     * One-time setup. Modules that report isActive, or all modules when the global state resolves
     * to READY, run their checks against this activity. The shared layout is then created if
     * absent and added full-size to the activity. Because initialized is set first, a later call
     * with a different activity changes nothing, and the layout stays attached to the first one.
     */
    public void attachToActivity(Activity activity) {
        DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
        if (!this.initialized) {
            this.initialized = true;
            for (AdController module : manipulatorEvFo.adModules.values()) {
                // resolveAdState is evaluated on every pass of the loop, not once before it.
                if (module.isActive() || manipulatorEvFo.resolveAdState() == AdState.READY) {
                    DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
                    module.runChecks(activity);
                }
            }
            if (AdController.getOverlayLayout() == null) {
                AdController.setOverlayLayout(new RelativeLayout(activity));
                if (!this.viewAdded) {
                    this.viewAdded = true;
                    activity.addContentView(AdController.getOverlayLayout(), new ViewGroup.LayoutParams(-1, -1));
                }
            }
            // The callback and listener are registered only after the layout exists, so onDone and
            // ReloadAction can rely on getOverlayLayout being non-null.
            AdController.setCallback(this);
            AdController.setAdListener(new ReloadAction(this, activity));
        }
    }

    /** Takes the engine's ads off the screen and forgets the requested slots. */
    public void clearAll(Activity activity) {
        // After this, the IDLE or LOADING branch of showAdInternal would refuse these slots,
        // except that showAdInternal marks its slot again on entry.
        this.slotStates.clear();
        for (AdController module : manipulatorEvFo.adModules.values()) {
            module.pauseAd();
        }
    }
    /**
     * Returns true when the slot and type can be served. That holds when a remote flag covers the
     * type (getFlag17 for all, getFlag14 for 0/8/10, getFlag37 for 1, getFlag30 for 2/7, getFlag39
     * for 3), when any module has a fallback and the type is 0, 8 or 10, or when a module that is
     * active, or runs under a READY state, holds an ad for it. With no modules and no flags it
     * returns false.
     */
    public boolean isAdBlocked(int slot, int type) {
        DebugLogger.info(TAG, StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) + slot + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + type);
        if (RemoteConfig.getFlag17() || (RemoteConfig.getFlag14() && (type == 0 || type == 8 || type == 10))) {
            return true;
        }
        if (RemoteConfig.getFlag37() && type == 1) {
            return true;
        }
        if (RemoteConfig.getFlag30() && (type == 2 || type == 7)) {
            return true;
        }
        if (RemoteConfig.getFlag39() && type == 3) {
            return true;
        }
        // The fallback loop runs over every module before any availability check, so one module
        // with a fallback answers true for types 0/8/10 even if no module holds an ad.
        for (AdController module : manipulatorEvFo.adModules.values()) {
            if (module.hasFallback() && (type == 0 || type == 8 || type == 10)) {
                return true;
            }
        }
        for (AdController module2 : manipulatorEvFo.adModules.values()) {
            if (module2.hasAdForSlot(slot, type) && (module2.isActive() || manipulatorEvFo.resolveAdState() == AdState.READY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Public entry that always passes isFallback = false. Only onDone sends true.
     */
    public void requestAd(Activity activity, int slot, int type, String text, boolean isPreload, boolean isLast) {
        showAdInternal(activity, slot, type, text, isPreload, isLast, false);
    }

    /**
     * Posts to the UI thread, so the work runs later and never on the caller's stack. On the go
     * path it may request the small slotIds placements first, then always lays out and requests
     * the full-screen slot -1001 with type 2. It also installs a ready action that loads the same
     * number of small placements afterwards. On the skip path it only logs the -1001 payload and
     * may reset a retry counter.
     */
    public void startLoad(Context context, boolean softFlag, boolean retryFlag, boolean forceEarly) {
        manipulatorEvFo.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82),
                        StringDecoder.decodeKeyFirst((byte) 82, new byte[]{}, new byte[]{}) + AdController.adShowing);
                // With forceEarly the trial check is skipped and only a showing ad blocks the
                // load. Without it, the trial must also have expired.
                if ((forceEarly && !AdOverlayManager.this.isAdShowing()) || (!forceEarly && !AdOverlayManager.this.isAdShowing() && TrialManager.checkTrialExpired())) {
                    // Starts at the full array length. That value stays if the open setting is
                    // off, or if getIntSetting throws before count is reassigned.
                    int count = AdOverlayManager.slotIds.length;
                    boolean enableOpen = Boolean.parseBoolean(RemoteConfig.getCachedValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 82, new byte[]{})));
                    if (enableOpen) {
                        try {
                            count = RemoteConfig.getIntSetting(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 82, new byte[]{}), 0);
                            // Caps the configured count so slotIds[i] stays in range. Example: a
                            // setting of 8 with 5 ids gives 5, while a setting of 3 gives 3. A
                            // value of 0 or less falls to the else branch and requests nothing.
                            count = Math.min(count, AdOverlayManager.slotIds.length);
                            DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), StringDecoder.decodeKeyFirst((byte) 82, new byte[]{}, new byte[]{}) + count);
                        } catch (Exception e) {
                            DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), e.getMessage());
                        }
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                DebugLogger.warn(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 82, new byte[]{}) + AdOverlayManager.slotIds[i]);
                                // Each placement is laid out before it is requested, so the module
                                // has a view with the right params when the request arrives.
                                AdOverlayManager.this.placeDefault(context, AdOverlayManager.slotIds[i]);
                                AdOverlayManager.this.requestAdDefault((Activity) context, AdOverlayManager.slotIds[i], 1, null, true);
                            }
                        } else {
                            DebugLogger.warn(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), StringDecoder.decodeKeyFirst((byte) 82, new byte[]{}, new byte[]{}));
                        }
                    }
                    // The type-2 overlay is sized to the whole screen and aligned to the bottom
                    // with no margins. softFlag and retryFlag then reach showAdInternal as
                    // isPreload and isLast.
                    AdOverlayManager.this.layoutOverlay(AdController.getOverlayLayout(), 0, 0, false, -1001, 2, DisplayUtil.getScreenWidth((Activity) context), DisplayUtil.getScreenHeight((Activity) context));
                    AdOverlayManager.this.requestAd((Activity) context, -1001, 2, null, softFlag, retryFlag);
                    // The ready action needs the final count, and count is reassigned above, so it
                    // cannot be captured directly; this copy is.
                    final int loadedCount = count;
                    // Once the overlay ad is ready, load the extra slots placed above.
                    AdController.setReadyAction(new Runnable() {
                        @Override
                        public void run() {
                            if (enableOpen) {
                                // Uses whatever activity bestMeConstruct reports when the action
                                // fires, which may differ from the context startLoad received.
                                Activity activity = bestMeConstruct.getActivity();
                                if (loadedCount > 0) {
                                    for (int i = 0; i < loadedCount; i++) {
                                        DebugLogger.warn(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -61, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -61, new byte[]{}) + AdOverlayManager.slotIds[i]);
                                        AdOverlayManager.this.loadAvailable(activity, AdOverlayManager.slotIds[i], 1);
                                    }
                                } else {
                                    DebugLogger.warn(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -61, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -61, new byte[]{}));
                                }
                            }
                        }
                    });
                    // Returning here keeps the skip-path logging below from running after a
                    // successful start.
                    return;
                }
                DebugLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82) + AdOverlayManager.this.buildSlotJson(-1001, 2));
                bestMeConstruct.logAsync(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 82), AdOverlayManager.this.buildSlotJson(-1001, 2));
                if (RemoteConfig.getFlag10()) {
                    AdController.setRetryCount2(0);
                }
            }
        });
    }

    /**
     * Asks every module to load ads for the slot and type. A slot of -1 first forgets all
     * requested slots. The loop sits inside one try, so an exception from one module is logged and
     * the modules after it are not asked.
     */
    public void loadAvailable(Activity activity, int slot, int type) {
        try {
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}));
            if (slot == -1) {
                this.slotStates.clear();
            }
            for (AdController module : manipulatorEvFo.adModules.values()) {
                DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) + module.buildLogKey());
                module.loadAvailableAds(activity, slot, type);
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Forwards the resume to modules only after attachToActivity has run and while paused is
     * false.
     */
    public void onResume(Activity activity) {
        if (!this.paused && this.initialized) {
            for (AdController module : manipulatorEvFo.adModules.values()) {
                module.onResume(activity);
            }
        }
    }

    /**
     * Convenience form of requestAd with isLast = false.
     */
    public void requestAdDefault(Activity activity, int slot, int type, String text, boolean isPreload) {
        requestAd(activity, slot, type, text, isPreload, false);
    }

    /**
     * Gives every module its own new LayoutParams, so no two views share one object. The
     * WRAP_CONTENT values from the constructor are overwritten right away by width and height. A
     * null layout is ignored.
     */
    public void layoutOverlay(RelativeLayout bar, int marginX, int marginY, boolean alignTop, int slot, int type, int width, int height) {
        if (bar == null) {
            return;
        }
        for (AdController entry : manipulatorEvFo.adModules.values()) {
            DebugLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + entry.buildLogKey());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.width = width;
            params.height = height;
            if (alignTop) {
                params.setMargins(marginX, marginY, 0, 0);
            } else {
                // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM. Here marginY becomes a bottom
                // margin instead of a top margin, so it measures the distance from the parent's
                // bottom edge.
                params.addRule(12);
                params.setMargins(marginX, 0, 0, marginY);
            }
            entry.placeView(bar, params, slot, type);
        }
    }

    /**
     * Shortest entry: softFlag as the preload flag, useBackupKeys false, forceEarly false.
     */
    public void start(Context context, boolean softFlag) {
        startWithSettings(context, softFlag, false);
    }

    /**
     * Runs one show request through its gates in order: time window and permission, start delay
     * for type 0, close cooldown for 0/8/10, and the type-2 handling chosen by getIntDefault0().
     * It then tries price-based selection when getFlag27() is on. After that, depending on the
     * resolved state, it uses the first module that can serve or walks the pending-ad list. If
     * nothing is shown, it records a miss.
     */
    public void showAdInternal(Activity activity, int slot, int type, String text, boolean isPreload, boolean isLast, boolean isFallback) {
        DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + slot + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + type + StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) + text);
        AdController.debugEnabled2 = false;
        // The slot is marked before any gate, so even a rejected request counts as requested for
        // the pending-ad branch.
        this.slotStates.put(slot, Boolean.TRUE);
        if (!manipulatorEvFo.isWithinWindow()) {
            return;
        }
        if (!manipulatorEvFo.isAllowed()) {
            return;
        }
        // Slot -1000 is exempt from the delay. For other type-0 slots, passing the gate also
        // records a new start time before anything is shown.
        if (type == 0 && slot != -1000) {
            if (!isDelayPassed()) {
                return;
            }
            AdController.markStartTime();
        }
        // The cooldown compares milliseconds since lastCloseTime with a remote float. It blocks
        // only types 0, 8 and 10, and only while getFlag31() is on.
        if (RemoteConfig.getFlag31() && (type == 0 || type == 8 || type == 10)
                && System.currentTimeMillis() - AdController.lastCloseTime < RemoteConfig.getFloatDefault30_0C()) {
            DebugLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
            return;
        }
        if (isPreload) {
            DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + buildSlotJson(slot, type));
            bestMeConstruct.logAsync(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}), buildSlotJson(slot, type));
        }
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + textFor(type));
        DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
        // The blocks below apply to type 2 only. A value of 4 drops the request, 0 may stop a
        // running entry, 3 rolls for randomRetry, 2 saves the request for onDone, and 1 or
        // randomRetry stops entries.
        if (RemoteConfig.getIntDefault0() == 4 && type == 2) {
            DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2));
            return;
        }
        if (RemoteConfig.getIntDefault0() == 0 && type == 2) {
            // hasPlace is true when the slot could be served as type 7 or 9, in which case a
            // running entry is left alone and the request continues.
            boolean hasPlace = RemoteConfig.getFlag27() && (isAdBlocked(slot, 7) || isAdBlocked(slot, 9));
            if (RemoteConfig.getFlag62() && !isAdBlocked(slot, type) && !hasPlace && EntryRunner.hasActiveEntry()) {
                EntryRunner.stopOneRunning();
                return;
            }
        }
        boolean randomRetry = false;
        if (RemoteConfig.getIntDefault0() == 3 && type == 2) {
            // Example: with getIntDefault50() returning 50, rolls 0 to 49 set randomRetry and
            // rolls 50 to 99 do not, so about half of type-2 requests take the branch below.
            int roll = new Random().nextInt(100);
            DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + roll);
            if (RemoteConfig.getIntDefault50() > roll) {
                randomRetry = true;
            }
        }
        if (RemoteConfig.getIntDefault0() == 2 && type == 2) {
            this.pendingActivity = activity;
            this.pendingSlot = slot;
            this.pendingType = type;
            this.pendingText = text;
            this.pendingLogEvent = isPreload;
            this.pendingFlag = isLast;
        }
        if ((RemoteConfig.getIntDefault0() == 1 || randomRetry) && type == 2 && !isFallback) {
            // With getFlag62() off, this path always returns, stopping one running entry if there
            // is one. With it on, it returns only when an entry was running, and otherwise
            // continues to show.
            if (!RemoteConfig.getFlag62()) {
                DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
                if (EntryRunner.hasActiveEntry()) {
                    EntryRunner.stopOneRunning();
                }
                return;
            }
            if (EntryRunner.hasActiveEntry()) {
                DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
                EntryRunner.stopOneRunning();
                return;
            }
        }
        // The onDone replay passes isFallback = true and gets past this check, so the saved
        // request can still be shown.
        if (RemoteConfig.getIntDefault0() == 2 && type == 2 && !isFallback && EntryRunner.hasActiveEntry()) {
            EntryRunner.stopOneRunning();
            return;
        }
        if (RemoteConfig.getFlag27()) {
            if ((type == 2 || type == 7 || type == 9) && checkBannerCandidates(activity, slot, type, isLast, text)) {
                return;
            }
            if ((type == 0 || type == 8 || type == 10) && checkSplashCandidates(activity, slot, type, isLast, text)) {
                return;
            }
        }
        AdState state = manipulatorEvFo.resolveAdState();
        // In any state other than IDLE or LOADING, the module map is used directly, and there is
        // no isActive check or slotStates check.
        if (state != AdState.IDLE && manipulatorEvFo.resolveAdState() != AdState.LOADING) {
            // Show from the first module that can serve this slot.
            for (AdController entry : manipulatorEvFo.adModules.values()) {
                boolean dynLead = RemoteConfig.getFlag27() && type == 2 && entry.hasAdForSlot(slot, 7);
                boolean dynFeat = RemoteConfig.getFlag27() && type == 0 && (entry.hasAdForSlot(slot, 8) || entry.hasAdForSlot(slot, 10));
                // A module is skipped only when it holds no ad for the slot and type, no dynamic
                // type-7/8/10 match applies, and no remote flag covers the type. Example: with
                // getFlag14() on, a type-8 request uses even a module with no type-8 ad.
                if (!entry.hasAdForSlot(slot, type) && !dynLead && !dynFeat && !RemoteConfig.getFlag17()
                        && (!RemoteConfig.getFlag14() && !entry.hasFallback() || type != 0 && type != 8 && type != 10)
                        && (!RemoteConfig.getFlag37() || type != 1) && (!RemoteConfig.getFlag30() || type != 2)
                        && (!RemoteConfig.getFlag39() || type != 3)) {
                    continue;
                }
                try {
                    // The suffix is added only when a flag covers the type and the module really
                    // holds a matching ad. In the getFlag14() example above, the label stays "".
                    String label = (RemoteConfig.getFlag17() || (RemoteConfig.getFlag14() || entry.hasFallback())
                            && (type == 0 || type == 8 || type == 10) || RemoteConfig.getFlag37() && type == 1
                            || RemoteConfig.getFlag30() && type == 2 || RemoteConfig.getFlag39() && type == 3)
                            && (entry.hasAdForSlot(slot, type) || dynLead || dynFeat)
                            ? StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) : "";
                    loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + textFor(type) + label);
                    DebugLogger.info(TAG, entry.buildLogKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
                    if (!TextUtils.isEmpty(text)) {
                        entry.placeView(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slot, type);
                    }
                    entry.requestAd(activity, slot, type, text);
                    if (type == 2) {
                        AdController.markShowTime();
                    }
                    bestMeConstruct.logAsync(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), entry.buildLogKey());
                } catch (NullPointerException e) {
                    DebugLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
                } catch (NoClassDefFoundError e) {
                    DebugLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}));
                }
                // Returns after the first eligible module even when the catch blocks ran, so later
                // modules are not tried. If no module is eligible, the loop ends and the miss is
                // recorded below.
                return;
            }
        } else {
            // Reached in the IDLE or LOADING state. Ads are tried in the order of the pending
            // list, and a module is looked up by each entry's name.
            ArrayList<AdStat> pending = manipulatorEvFo.getPendingAds();
            if (this.slotStates.get(slot) == null || !this.slotStates.get(slot).booleanValue()) {
                DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + String.valueOf(this.slotStates.get(Integer.valueOf(slot))));
                return;
            }
            // Walk the pending ads in order and show from the first active module that can serve this slot.
            for (int idx = 0; idx < pending.size(); idx++) {
                AdStat descriptor = pending.get(idx);
                DebugLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + descriptor.getName());
                try {
                    AdController module = manipulatorEvFo.adModules.get(descriptor.getName());
                    boolean dynLead = RemoteConfig.getFlag27() && type == 2 && module.hasAdForSlot(slot, 7);
                    boolean dynFeat = RemoteConfig.getFlag27() && type == 0 && (module.hasAdForSlot(slot, 8) || module.hasAdForSlot(slot, 10));
                    if (module == null) {
                        continue;
                    }
                    // Here getFlag39() only narrows the skip test, and an inactive module is
                    // skipped even when it holds an ad.
                    if (!module.hasAdForSlot(slot, type) && !dynLead && !dynFeat
                            && !(RemoteConfig.getFlag17() || (RemoteConfig.getFlag14() || module.hasFallback())
                            && (type == 0 || type == 8 || type == 10) || RemoteConfig.getFlag37() && type == 1
                            || RemoteConfig.getFlag30() && type == 2)
                            && (!RemoteConfig.getFlag39() || type != 3)) {
                        continue;
                    }
                    if (!module.isActive()) {
                        continue;
                    }
                    String label = "";
                    if (RemoteConfig.getFlag17() || (RemoteConfig.getFlag14() || module.hasFallback())
                            && (type == 0 || type == 8 || type == 10) || RemoteConfig.getFlag37() && type == 1
                            || RemoteConfig.getFlag30() && type == 2 || RemoteConfig.getFlag39() && type == 3) {
                        if (module.hasAdForSlot(slot, type) || dynLead || dynFeat) {
                            label = StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{});
                        }
                    }
                    // showAdInternal's isLast, not isPreload, decides whether the extra event is
                    // recorded on this path.
                    if (isLast) {
                        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + textFor(type));
                    }
                    loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + textFor(type) + label);
                    DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + slot + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + type);
                    if (!TextUtils.isEmpty(text)) {
                        module.placeView(AdController.getOverlayLayout(), new RelativeLayout.LayoutParams(-1, -1), slot, type);
                    }
                    module.requestAd(activity, slot, type, text);
                    if (type == 2) {
                        AdController.markShowTime();
                    }
                    // Only the entry that actually led to a request has its hit count raised,
                    // right before returning.
                    descriptor.incrementHits();
                    bestMeConstruct.logAsync(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), descriptor.getName());
                    return;
                } catch (Exception e) {
                    DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }
        // Reached when no path above showed an ad. Type 2 also logs the -1001 payload and, when
        // getFlag10() is on, resets the retry counter as startLoad's skip path does.
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{}) + textFor(type));
        if (type == 2) {
            DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 2) + buildSlotJson(-1001, 2));
            bestMeConstruct.logAsync(StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}), buildSlotJson(-1001, 2));
            if (RemoteConfig.getFlag10()) {
                AdController.setRetryCount2(0);
            }
        }
    }
}
