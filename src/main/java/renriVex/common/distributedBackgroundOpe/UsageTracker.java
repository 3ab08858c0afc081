/*
 * Keeps persistent usage counters (events, levels, actions, messages, names, timers, flags, text
 * entries, purchases) in ConfigStore and reports each change or threshold through EventHub. The
 * counters are loaded into fields once by initialize, which then runs a one-time pass of milestone
 * checks for launch-based, event, level and elapsed-day thresholds. Each record method increments
 * its counter, writes it back to ConfigStore at once, then fires the matching EventHub call.
 * recordEvent and recordLevel also send fixed messages at chosen counts, but only after initialize
 * has succeeded; before that they still count and persist.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.analytics.EventHub;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;

public class UsageTracker {

    private static final String TAG = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});

    /**
     * ConfigStore keys, one per counter or milestone flag; initialize reads every one of them
     * except TEXT_COUNT_KEY, which recordText reads on each call.
     */
    public static final String EVENT_KEY = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);
    public static final String LEVEL_KEY = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);
    public static final String ACTION_KEY = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);
    public static final String MESSAGE_KEY = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);
    public static final String NAME_KEY = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});
    public static final String TIMER_KEY = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});
    public static final String FLAG_KEY = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});
    public static final String FLAG_COUNT_KEY = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});
    public static final String EVENT_MILESTONE_KEY = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});
    public static final String LEVEL_MILESTONE_KEY = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});
    public static final String TEXT_COUNT_KEY = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);

    /**
     * Holds the highest elapsed-day tier already reported (2, 3 or 7), not a plain count.
     */
    public static final String DAILY_KEY = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});

    /**
     * Day messages sent by checkDailyMilestones through fireLabel and
     * loSoftwareDerived.syntaxRawImmutability.
     */
    public static final String DAY1_MESSAGE = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});
    public static final String DAY2_MESSAGE = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});
    public static final String DAY6_MESSAGE = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});

    /**
     * Sent by recordEvent when eventCount reaches 1, 2, 3 or 5, and by recordLevel when levelCount
     * reaches 5, 7 or 10.
     */
    public static final String countOneMessage = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);
    public static final String countTwoMessage = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});
    public static final String countThreeMessage = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);
    public static final String countFiveMessage = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});
    public static final String levelFiveMessage = StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{});
    public static final String levelSevenMessage = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});
    public static final String levelTenMessage = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);

    public static final String EVENT_MILESTONE_MESSAGE = StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{});
    public static final String LEVEL_MILESTONE_MESSAGE = StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63);

    /**
     * Weak so the tracker does not keep an Activity alive; here it only serves, with initialized,
     * as the gate that lets milestone logic run.
     */
    private WeakReference<Context> contextRef;
    /**
     * Purchase count lives only in ConfigStore and has no cached field.
     */
    private static final String PURCHASE_KEY = "purchase_count";
    /**
     * In-memory mirrors of the stored counters; each record method writes the new value back
     * straight away, so memory and storage stay equal after every call.
     */
    private int eventCount = 0;
    private int levelCount = 0;
    private int actionCount = 0;
    private int messageCount = 0;
    private int nameCount = 0;
    private int timerCount = 0;
    private int flagCount = 0;
    private boolean initialized = false;
    /**
     * Not persisted, so the milestone pass runs at most once per tracker instance.
     */
    private boolean milestonesChecked = false;
    private boolean eventMilestoneDone = false;
    private boolean levelMilestoneDone = false;

    /**
     * With no current activity, initialized stays false; counting still works, but milestones and
     * count messages are skipped until initialize is called with a non-null context.
     */
    UsageTracker() {
        // 初始化活动上下文
        Activity currentActivity = bestMeConstruct.getActivity();
        if (currentActivity != null) {
            initialize(currentActivity);
        } else {
            DebugLogger.error(
                    StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}),
                    StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{})
            );
        }
    }

    /**
     * Returns TrackerHolder.INSTANCE instead of building a tracker; the constructor is
     * package-private.
     */
    public static UsageTracker getInstance() {
        return TrackerHolder.INSTANCE;
    }

    public void initialize(Context context) {
        // Repeated or null-context calls only log and return, so stored counters are loaded only
        // once.
        if (initialized || context == null) {
            DebugLogger.debug(StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}));
            return;
        }

        this.contextRef = new WeakReference<>(context);
        this.eventCount = ConfigStore.getInt(EVENT_KEY, 0);
        this.levelCount = ConfigStore.getInt(LEVEL_KEY, 0);
        this.actionCount = ConfigStore.getInt(ACTION_KEY, 0);
        this.messageCount = ConfigStore.getInt(MESSAGE_KEY, 0);
        this.nameCount = ConfigStore.getInt(NAME_KEY, 0);
        this.timerCount = ConfigStore.getInt(TIMER_KEY, 0);
        this.flagCount = ConfigStore.getInt(FLAG_COUNT_KEY, 0);
        this.eventMilestoneDone = ConfigStore.getBoolean(EVENT_MILESTONE_KEY, false);
        this.levelMilestoneDone = ConfigStore.getBoolean(LEVEL_MILESTONE_KEY, false);
        // Set before checkMilestones so the record methods called afterwards see the tracker as
        // ready.
        this.initialized = true;
        int launchCount = batOpePriority.getLaunchCount();
        // Locale.CHINA fixes how the numbers in the log line are formatted, whatever the device
        // locale.
        DebugLogger.info(TAG, String.format(Locale.CHINA, StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63), launchCount, eventCount, levelCount, eventMilestoneDone, levelMilestoneDone));
        checkMilestones();
    }

    private void checkMilestones() {
        // The flag is set first, so a second call is a no-op even if a check fires events.
        if (!milestonesChecked) {
            milestonesChecked = true;
            checkEventMilestone();
            checkLevelMilestone();
            checkDailyMilestones();
        }
    }

    private void checkDailyMilestones() {
        int dailyCount = ConfigStore.getInt(DAILY_KEY, 0);
        long lastLaunchTime = batOpePriority.getLastLaunchTime();
        // Whole days by integer division: 36 hours elapsed gives 129,600,000 / 86,400,000 = 1. Day
        // 3 to 5, day 7 and later, and a future last-launch time fire nothing.
        long daysSinceLastLaunch = (System.currentTimeMillis() - lastLaunchTime) / (24 * 60 * 60 * 1000);
        // Storing 2, 3 or 7 makes each tier fire at most once, and a later tier blocks earlier
        // ones: after day 6 stores 7, neither day 1 (7 < 2 is false) nor day 2 can fire, while day
        // 1 storing 2 still leaves day 2 (2 < 3) and day 6 open.
        if (daysSinceLastLaunch == 1 && dailyCount < 2) {
            String message = DAY1_MESSAGE;
            fireLabel(message);
            loSoftwareDerived.syntaxRawImmutability(message, "");
            ConfigStore.putInt(DAILY_KEY, 2);
        } else if (daysSinceLastLaunch == 2 && dailyCount < 3) {
            String message = DAY2_MESSAGE;
            fireLabel(message);
            loSoftwareDerived.syntaxRawImmutability(message, "");
            ConfigStore.putInt(DAILY_KEY, 3);
        } else if (daysSinceLastLaunch == 6 && dailyCount < 7) {
            String message = DAY6_MESSAGE;
            fireLabel(message);
            loSoftwareDerived.syntaxRawImmutability(message, "");
            ConfigStore.putInt(DAILY_KEY, 7);
        }
    }

    private void checkEventMilestone() {
        int launchCount = batOpePriority.getLaunchCount();
        // Needs a second launch and at least two events; the persisted flag keeps it from firing
        // again after restarts. Example: launch 2 with eventCount 2 fires it once.
        if (!eventMilestoneDone && launchCount >= 2 && eventCount >= 2) {
            String eventMilestoneMessage = EVENT_MILESTONE_MESSAGE;
            sendEvent(eventMilestoneMessage);
            loSoftwareDerived.syntaxRawImmutability(eventMilestoneMessage, "");
            eventMilestoneDone = true;
            ConfigStore.putBoolean(EVENT_MILESTONE_KEY, true);
            DebugLogger.info(TAG, eventMilestoneMessage);
        }
    }

    private void checkLevelMilestone() {
        int launchCount = batOpePriority.getLaunchCount();
        // Same rule as the event milestone, but it needs five levels.
        if (!levelMilestoneDone && launchCount >= 2 && levelCount >= 5) {
            String levelMilestoneMessage = LEVEL_MILESTONE_MESSAGE;
            sendEvent(levelMilestoneMessage);
            loSoftwareDerived.syntaxRawImmutability(levelMilestoneMessage, "");
            levelMilestoneDone = true;
            ConfigStore.putBoolean(LEVEL_MILESTONE_KEY, true);
            DebugLogger.info(TAG, levelMilestoneMessage);
        }
    }

    public void recordAction() {
        DebugLogger.info(TAG, StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63));
        // Pre-increment so the stored and reported values are the new count.
        int i = ++actionCount;
        ConfigStore.putInt(ACTION_KEY, i);
        DebugLogger.info(TAG, StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63));
        EventHub.fireScore(actionCount);
    }

    public void recordFlag() {
        DebugLogger.info(TAG, StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63));
        int i = ++flagCount;
        ConfigStore.putInt(FLAG_COUNT_KEY, i);
        EventHub.fireFlag(flagCount);
        // Every flag also counts as an event, so it can trigger the event milestone and the count
        // messages.
        recordEvent();
    }

    public void recordMessage() {
        DebugLogger.info(TAG, StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63));
        int count = ++this.messageCount;
        ConfigStore.putInt(MESSAGE_KEY, count);
        EventHub.fireCount(messageCount);
    }

    public void recordName() {
        DebugLogger.info(TAG, StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}));
        // Logged after increment, so the log shows the updated count.
        nameCount++;
        DebugLogger.info(TAG, StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63) + this.nameCount);
        int i = this.nameCount;
        ConfigStore.putInt(NAME_KEY, i);
        EventHub.fireIndex(i);
    }

    public void recordTimer() {
        DebugLogger.info(TAG, StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}));
        int i = ++this.timerCount;
        ConfigStore.putInt(TIMER_KEY, i);
        EventHub.fireTimer(i);
    }

    public void recordText(String str) {
        // Logs before the empty check, so empty input is still logged; null and "" return without
        // counting.
        DebugLogger.info(TAG, StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{}) + str);
        if (TextUtils.isEmpty(str)) {
            return;
        }
        EventHub.fireText(str);
        // Read from ConfigStore each time, so the count carries over restarts without a field.
        // Counts 1 to 3 each fire one fixed name; from 4 on only fireText is sent.
        int count = ConfigStore.getInt(TEXT_COUNT_KEY, 0) + 1;
        DebugLogger.info(TAG, StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{}) + count);
        ConfigStore.putInt(TEXT_COUNT_KEY, count);
        switch (count) {
            case 1:
                EventHub.fireName(StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}));
                break;
            case 2:
                EventHub.fireName(StringDecoder.decodeMaskLast(new byte[]{}, new byte[]{}, (byte) -63));
                break;
            case 3:
                EventHub.fireName(StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{}));
                break;
        }
    }

    public void recordEvent() {
        // Counted and persisted even when not initialized, so initialize later loads these events,
        // though their count messages are never sent.
        eventCount++;
        ConfigStore.putInt(EVENT_KEY, eventCount);
        if (!initialized || this.contextRef == null) {
            DebugLogger.info(TAG, StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}));
            return;
        }

        // 检查事件里程碑
        checkEventMilestone();

        String message = "";

        // Counts 4 and 6 or more keep message empty, so nothing is sent.
        switch (eventCount) {
            case 1:
                message = countOneMessage;
                break;
            case 2:
                message = countTwoMessage;
                break;
            case 3:
                message = countThreeMessage;
                break;
            case 5:
                message = countFiveMessage;
                break;
            default:
                DebugLogger.info(TAG, StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}) + eventCount);
                break;
        }

        if (!TextUtils.isEmpty(message)) {
            sendEvent(message);
            loSoftwareDerived.syntaxRawImmutability(message, "");
        }
    }

    public void recordLevel() {
        // Unlike recordEvent, fireLevel goes out before the initialized check, so EventHub sees
        // every level even when messages are skipped.
        int i = ++this.levelCount;
        ConfigStore.putInt(LEVEL_KEY, i);
        EventHub.fireLevel(this.levelCount);
        if (!initialized || this.contextRef == null) {
            DebugLogger.info(TAG, StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}));
            return;
        }

        // 检查关卡里程碑
        checkLevelMilestone();

        String message = "";

        // Only levels 5, 7 and 10 send a message; others just log.
        switch (this.levelCount) {
            case 5:
                message = levelFiveMessage;
                break;
            case 7:
                message = levelSevenMessage;
                break;
            case 10:
                message = levelTenMessage;
                break;
            default:
                DebugLogger.info(TAG, StringDecoder.decodeMaskMiddle(new byte[]{}, (byte) -63, new byte[]{}) + levelCount);
                break;
        }

        if (!TextUtils.isEmpty(message)) {
            sendEvent(message);
            loSoftwareDerived.syntaxRawImmutability(message, "");
        }
    }

    /** Counts a bought product for the usage stats. */
    public void trackPurchase(String productId) {
        // Stored only; productId goes to the log alone and nothing is sent to EventHub. A null
        // productId logs as "null".
        int count = ConfigStore.getInt(PURCHASE_KEY, 0) + 1;
        ConfigStore.putInt(PURCHASE_KEY, count);
        DebugLogger.info(TAG, "purchase " + productId + " #" + count);
    }

    /**
     * Thin wrappers so milestone code sends through one EventHub entry point each: fireEvent for
     * counts and milestones, fireLabel for day tiers.
     */
    private void sendEvent(String eventId) {
        EventHub.fireEvent(eventId);
    }

    private void fireLabel(String label) {
        EventHub.fireLabel(label);
    }

    /**
     * 格式化日期字符串
     */
    private String formatDate(long timestamp) {
        // A fresh SimpleDateFormat per call avoids sharing an instance, as SimpleDateFormat is not
        // thread-safe; it uses the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(
                StringDecoder.decodeMaskFirst((byte) -63, new byte[]{}, new byte[]{}),
                Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }
}
