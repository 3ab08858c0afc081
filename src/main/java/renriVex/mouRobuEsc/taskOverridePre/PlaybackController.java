/*
 * Runs a single splash-ad controller that holds the current Activity and shares static flags with
 * AdController. onActivityReady stores the Activity and, when isBlocked returns true, posts a
 * LoadTask on the UI thread. initAndSchedule loads the wait time, runs the first tick and posts a
 * WaitExpiredTask after waitMillis. Each tick posts a TimeoutTask and a RetryTask; both are gated
 * by isBlocked and AdController.showStarted. onStop, also reached through startSplash, checks
 * readiness, foreground state, showing mode and adShown before it posts a BestMatchTask, and
 * markShown sets the flags that halt further scheduling.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.specializationPolyExp.OrientationManager;
import renriVex.mouRobuEsc.kliuvcx.logging.DeviceInfo;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;

import app.ads.max.AdController;

/**
 * 开屏广告统一调度器
 */
public class PlaybackController extends SplashDispatcher {
    /**
     * Log tag passed to every DebugLogger call in this class.
     */
    static String TAG5 = StringDecoder.decode(new byte[]{},(byte)74, new byte[]{});

    // 单例实例
    private static PlaybackController instance;

    // 超时与重试任务的调度间隔（毫秒）
    private static final long DELAY_MS = 1000L;

    // 是否已展示广告
    private static boolean adShown = false;

    // 展示前等待时长（毫秒）
    private static long waitMillis = 4000L;

    // 默认等待时间（毫秒）
    public static final long DEFAULT_WAIT_MS = 4000L;
    public static final long TICK_INTERVAL_MS = 100L;

    /**
     * Set by onActivityReady and read by isBlocked, loadWaitMillis and onStop; onStop does nothing
     * while it is null.
     */
    private Activity activity;
    private View view;

    // 私有构造方法，防止外部实例化
    private PlaybackController() {
    }

    /**
     * Replaces the shared static wait; a later loadWaitMillis overwrites it whenever the config
     * holds a parsable number.
     */
    public static void setWaitMillis(long millis) {
        waitMillis = millis;
    }

    /**
     * 获取单例实例
     */
    public static PlaybackController getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (PlaybackController.class) {
                if (instance == null) {
                    instance = new PlaybackController();
                }
            }
        }
        return instance;
    }

    @SuppressLint("NamingConventionWarning")
    public static void onAppStart() {
        DebugLogger.info(TAG5, StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
    }

    private void logState() {
        DebugLogger.info(TAG5,StringDecoder.decode((byte)74,new byte[]{},new byte[]{}));
    }

    /**
     * 跳过当前开屏广告
     */
    @SuppressLint("NamingConventionWarning")
    public static void logSkip() {
        DebugLogger.info(TAG5,
                StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
    }

    /**
     * 标记广告已展示
     */
    final void markShown() {
        DebugLogger.info(TAG5, StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
        // Once showStarted is set, scheduleTimeout and scheduleRetry post nothing more. adShown
        // makes onStop log and return before posting a BestMatchTask.
        AdController.showStarted = true;
        adShown = true;
    }

    /**
     * 根据 paletteCoverFull(waitMsKey) 配置设置等待时间
     */
    private void loadWaitMillis() {
        String ms = batOpePriority.paletteCoverFull(StringDecoder.decode((byte)74,
                new byte[]{},new byte[]{}), activity);
        // A null or empty config value keeps the current waitMillis, which is 4000 ms unless
        // setWaitMillis changed it.
        if (TextUtils.isEmpty(ms)) {
            DebugLogger.warn(TAG5, StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}));
            return;
        }
        try {
            // For example, "2500" sets a 2500 ms wait, while "abc" throws NumberFormatException,
            // is caught and logged, and leaves the wait unchanged. A negative number is stored as
            // given.
            long v = Long.parseLong(ms);
            waitMillis = v;
            DebugLogger.info(TAG5, StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}) + v);
        } catch (Exception e) {
            DebugLogger.debug(TAG5, e.getMessage());
        }
    }

    /**
     * 对外统一接口：启动开屏广告流程
     */
    public static void startSplash() {
        // Runs the singleton's onStop show-path checks, so nothing happens until onActivityReady
        // has stored an Activity.
        getInstance().onStop();
    }

    /**
     * 开屏广告展示结束后的收尾处理
     */
    final void onSplashFinished(AdController module, boolean completed) {
        DebugLogger.info(TAG5, StringDecoder.decode(new byte[]{},new byte[]{},(byte)74) + module.buildLogKey());
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decode((byte)74, new byte[]{},new byte[]{}), StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
        // A completed display flushes the module's queue, and any other outcome abandons the
        // module.
        if (completed) {
            DebugLogger.info(TAG5,
                    StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}));
            module.flushQueue();
        } else {
            DebugLogger.info(
                    TAG5, StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
            module.abandon();
        }
    }

    /**
     * 查找并返回指定 Activity 的根内容布局，若未找到返回 null
     */
    private ViewGroup findContentRoot(Activity activity) {
        if (activity == null) {
            DebugLogger.debug(TAG5, StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}));
            return null;
        }
        // android.R.id.content is the container that holds the Activity's content view. The
        // instanceof check below guards the cast.
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            DebugLogger.debug(TAG5,
                    StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
            return null;
        }
        if (!(root instanceof ViewGroup)) {
            DebugLogger.debug(TAG5,
                    StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}));
            return null;
        }
        return (ViewGroup) root;
    }
    // 获取当前设置的等待时间
    public static long getWaitMillis() {
        return waitMillis;
    }

    /**
     * 是否有已就绪的广告
     */
    public static synchronized boolean hasReadyAd() {
        // Synchronized on the class; it delegates to isReady on the singleton, which creates the
        // instance if needed.
        return getInstance().isReady();
    }

    /**
     * 两项配置优先从本地存储读取，为空时回退到 paletteCoverFull
     */
    private boolean isBlocked(Activity activity) {
        // The empty-string default marks a missing or blank key, and that triggers the
        // paletteCoverFull fallback below.
        String configA = ConfigStore.getString(StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}), "");
        String configB = ConfigStore.getString(StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}), "");

        String ma = TextUtils.isEmpty(configA)
                ? batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}), activity)
                : configA;
        String mb = TextUtils.isEmpty(configB)
                ? batOpePriority.paletteCoverFull(StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}), activity)
                : configB;

        DebugLogger.info(TAG5,
                StringDecoder.decode((byte)74, new byte[]{},new byte[]{}) + ma + StringDecoder.decode((byte)74, new byte[]{},new byte[]{}) + mb);

        // True only when ma equals the first decoded constant and mb differs from the second. A
        // null ma yields false, and a null mb counts as different.
        if ((StringDecoder.decode((byte)74,
                new byte[]{},new byte[]{}).equals(ma))
                && !StringDecoder.decode((byte)74,
                new byte[]{},new byte[]{}).equals(mb)) {
            DebugLogger.error(TAG5,
                    StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
            return true;
        }
        return false;
    }

    final void initAndSchedule() {
        // Loading comes first so the WaitExpiredTask posted below uses the configured delay.
        // onTick(0) starts the timeout and retry chain with start 0.
        loadWaitMillis();
        onTick(0);
        logState();
        sofDrivOn.postDelayedOnUi2(new WaitExpiredTask(this),waitMillis);
    }




    /**
     * 调度超时任务
     */
    public void scheduleTimeout(long start,long delay) {
        // Scheduling goes ahead only when isBlocked returns true; a false result logs and returns.
        if (!isBlocked(activity)) { DebugLogger.error(TAG5,StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));return;}
        if (AdController.showStarted) {
            DebugLogger.error(TAG5,StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
            return;
        }
        // From onTick the delay is DELAY_MS, so the TimeoutTask runs about 1000 ms later with the
        // same start and delay.
        sofDrivOn.postDelayedOnUi2( new TimeoutTask(this,start,delay),delay);
    }
    @Override
    public void onTick(long start) {
        DebugLogger.info(TAG5,StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
        // Both tasks get the same start and a 1000 ms delay, so a timeout and a retry are posted
        // one after the other.
        scheduleTimeout(start,DELAY_MS);
        scheduleRetry(start, DELAY_MS);
    }
    @Override
    public void onStop() {
        if (activity == null) {return;}
        DebugLogger.info(TAG5,StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}));

        // With no ready ad, or with the app in the background, nothing is posted.
        if (!hasReadyAd()){
            DebugLogger.debug(TAG5,
                    StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
            return;
        }

        if (!DeviceInfo.isAppForeground(activity)) { DebugLogger.debug(TAG5,
                StringDecoder.decode((byte)74, new byte[]{},new byte[]{})); return; }

        // With orientation locked, only a locked-mode display blocks a new show; otherwise only a
        // default-mode display does.
        if (OrientationManager.isOrientationLocked()) {
            if (AdController.isShowingInLockedMode()) {
                DebugLogger.debug(TAG5,
                        StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
                return;
            }
        } else if (AdController.isShowingInDefaultMode()) {
            DebugLogger.debug(TAG5,
                    StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
            return;
        }

        if (adShown) {
            DebugLogger.error(TAG5,StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
            // A second show attempt after markShown is reported through syntaxRawImmutability with
            // an empty second argument.
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decode(new byte[]{},new byte[]{},(byte)74), "");
            return;
        }

        // Every gate passed, so the BestMatchTask is queued on the UI thread.
        sofDrivOn.postOnUiThread(new BestMatchTask(this));
    }
    public void scheduleRetry(long start, long delay) {
        if (!isBlocked(activity)) { DebugLogger.error(TAG5,StringDecoder.decode(new byte[]{},(byte)74, new byte[]{})); return;}
        if (AdController.showStarted) {
            DebugLogger.error(TAG5,StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
            return;
        }
        sofDrivOn.postDelayedOnUi2(new RetryTask(this,start, delay),delay);
    }


    @SuppressLint("NamingConventionWarning")
    public static void dismissAll() {
        DebugLogger.info(TAG5, StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
        // Calls pauseAd on every registered module, whatever its state.
        for (AdController entry : sofDrivOn.adModules.values()) {
            entry.pauseAd();
        }
    }
    @Override
    public boolean isReady() {
        // The orientation lock is checked again for each entry. When locked, any loaded module
        // counts as ready; otherwise any flushing module does. An empty map returns false.
        for (AdController entry : sofDrivOn.adModules.values()) {
            if (OrientationManager.isOrientationLocked()) {
                if (entry.isLoaded()) {
                    DebugLogger.info(TAG5, StringDecoder.decode((byte)74, new byte[]{},new byte[]{}));
                    return true;
                }
                continue;
            }
            if (entry.isFlushing()) {
                DebugLogger.info(TAG5, StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}));
                return true;
            }
        }
        return false;
    }

    // 判断广告是否可以展示
    public boolean canShow(AdController module) {
        // Returns false only under locked orientation when the module fails isReady4; when
        // unlocked it always returns true.
        if (OrientationManager.isOrientationLocked() && !module.isReady4()) {
            DebugLogger.error(TAG5, StringDecoder.decode(new byte[]{},new byte[]{},(byte)74));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityReady(Activity activity) {
        // The Activity is stored before the null check, so passing null clears the previous one
        // and makes onStop return early.
        this.activity = activity;
        DebugLogger.info(TAG5,StringDecoder.decode(new byte[]{},(byte)74, new byte[]{}));

        if (activity == null) { DebugLogger.debug(TAG5,
                StringDecoder.decode((byte)74, new byte[]{},new byte[]{})); return;}

        if (!isBlocked(activity)) { DebugLogger.error(TAG5,
                StringDecoder.decode(new byte[]{},(byte)74, new byte[]{})); return;
        }

        // A LoadTask is posted only when isBlocked returns true for the new Activity.
        sofDrivOn.postOnUiThread(new LoadTask(this));
    }







}
