/*
 * Static entry points that forward one-based row and column requests to a single shared
 * AdOverlayManager. Most entries that change the overlay log the call and fetch the current
 * activity from progDele. If the caller is not on the main looper, they post a task object through
 * activity.runOnUiThread; on the main thread they call the controller directly with each
 * coordinate reduced by one. atCommon only queries blocked state, and hierarchyForwardParameter
 * and reImSequential only log.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import java.util.Locale;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.overlay.AdOverlayManager;

@SuppressLint("NamingConventionWarning")
public class lifeInheritanceHeader {
    /**
     * 日志标签
     */
    private static final String logTag = StringDecoder.decodeFirst((byte) -59, new byte[]{}, new byte[]{});

    /**
     * One static instance; getController returns it, so outside callers act on the same overlay
     * state as these entry points.
     */
    static AdOverlayManager controller = new AdOverlayManager();

    private static boolean initialized = false;


    /** 查询指定行列是否有广告 */
    public static boolean atCommon(int col, int row) {
        // Both arguments are reduced by one, so atCommon(1, 1) checks cell (0, 0). Note that the
        // order here is col then row, while the other entries take row then col.
        boolean isAd4Col = controller.isAdBlocked(col - 1, row - 1);

        // 添加调试日志
        DebugLogger.info(logTag,StringDecoder.decodeFirst((byte) -59, new byte[]{}, new byte[]{}) + isAd4Col);

        return isAd4Col;
    }

    public static void hierarchyForwardParameter() {
        DebugLogger.info(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -59));
    }

    /**
     * On the main thread, iniLev(3, 2) becomes loadAvailable(activity, 2, 1).
     */
    public static void iniLev(int row, int col) {
        DebugLogger.info(logTag, String.format(Locale.CHINA, StringDecoder.decodeMiddle(new byte[]{}, (byte) -59, new byte[]{}), row, col));
        // The activity is fetched before the thread check because both branches use it.
        Activity activity = progDele.getCurrentActivity();
        if (Looper.myLooper() != Looper.getMainLooper()) { // 当前线程是否是UI线程
            // The task gets the raw one-based row and column.
            activity.runOnUiThread(new PlaceAdTask(activity, row, col));
        } else {
            controller.loadAvailable(activity, row - 1, col - 1);
        }
    }

    /**
     * Same as the three-argument overload at the end of the class, but passes an empty uuid; both
     * pass false as the last argument.
     */
    public static void memberwiseDatagram(int row, int col) {
        DebugLogger.info(logTag, String.format(Locale.CHINA, StringDecoder.decodeMiddle(new byte[]{}, (byte) -59, new byte[]{}), row, col));

        Activity activity = progDele.getCurrentActivity();
        if (Looper.myLooper() != Looper.getMainLooper()) { // 当前线程是否是UI线程
            activity.runOnUiThread(new ShowDialogTask(activity, row, col));
        } else {
            controller.requestAdDefault(activity, row - 1, col - 1, "",false);
        }
    }

    /** 清除所有广告 */
    public static void namespaceReco() {
        DebugLogger.info(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -59));
        //ui线程中直接调用，如果不是在ui线程中则需要切到ui线程中触发
        Activity activity = progDele.getCurrentActivity();
        if (Looper.myLooper() != Looper.getMainLooper()) { // 当前线程是否是UI线程
            activity.runOnUiThread(new ActivityCallbackTask(activity));
        } else {
            // Takes the activity, unlike placeOverlay, which receives only numbers.
            controller.clearAll(activity);
        }
    }

    public static void reImSequential() {
        DebugLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) -59, new byte[]{}));
    }

    /**
     * isGriding is not included in the log. The format call here uses the default locale, while
     * the other entries use Locale.CHINA.
     */
    public static void projFunctionSus(int unitId, int slotId, boolean isGriding, int row, int col, int marginLeft, int marginTop) {
        DebugLogger.info(logTag, String.format(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -59), unitId, slotId, row, col, marginLeft, marginTop));

        Activity activity = progDele.getCurrentActivity();
        if (Looper.myLooper() != Looper.getMainLooper()) { // 当前线程是否是UI线程
            // DeferredCallTask receives no activity, matching the direct call, which takes none
            // either.
            activity.runOnUiThread(new DeferredCallTask(unitId, slotId, isGriding, row, col, marginLeft, marginTop));
        } else {
            controller.placeOverlay(unitId, slotId, isGriding, row - 1, col - 1, marginLeft, marginTop);
        }
    }

    public static void restrictionRecursiveFie() {
        DebugLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) -59, new byte[]{}));

        Activity activity = progDele.getCurrentActivity();
        if (Looper.myLooper() != Looper.getMainLooper()) { // 当前线程是否是UI线程
            activity.runOnUiThread(new ActivityRunnable(activity));
        } else {
            // Uses the same thread dispatch as the other entries, with ActivityRunnable as the
            // posted task.
            controller.attachToActivity(activity);
        }
    }

    public static AdOverlayManager getController() {
        return controller;
    }


    /**
     * The uuid is passed unchanged to both the task and requestAdDefault, while only row and
     * column are reduced by one.
     */
    public static void memberwiseDatagram(int row, int col, String uuid) {
        DebugLogger.info(logTag, String.format(Locale.CHINA, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -59), row, col, uuid));

        Activity activity = progDele.getCurrentActivity();
        if (Looper.myLooper() != Looper.getMainLooper()) { // 当前线程是否是UI线程
            activity.runOnUiThread(new ActivityLabelTask(activity, row, col, uuid));
        } else {
            controller.requestAdDefault(activity, row - 1, col - 1, uuid,false);
        }
    }

}
