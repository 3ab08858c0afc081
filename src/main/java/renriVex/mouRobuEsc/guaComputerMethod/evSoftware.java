/*
 * Base for popup helpers. Subclasses supply the load, prepare and cleanup steps, and the activity
 * lifecycle callbacks default to empty bodies. showPopup inflates a dialog layout into a
 * PopupWindow and centres it over a full-screen container that it adds to the given activity. The
 * popupWindow and container fields carry that state between calls, so the container is reused for
 * the same activity and rebuilt for a new one. onLaunch runs the subclass cleanup, and isAvailable
 * defers to the DeviceInfo network check.
 */
package renriVex.mouRobuEsc.guaComputerMethod;

import codec.StringDecoder;

import res.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.ActivityHook;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.DeviceInfo;

/**
 * 主功能抽象类 定义加载接口
 */
public abstract class evSoftware implements ActivityHook {

    private static final String TAG = evSoftware.class.getName();
    /**
     * 4 * 1000 = 4000 milliseconds, visible to subclasses in this package.
     */
    static final int DISMISS_DELAY_MS = 4 * 1000;
    /**
     * Null until showPopup creates it, and null again after a click dismisses it; showPopup tests
     * it to decide whether to build a new window.
     */
    PopupWindow popupWindow;
    /**
     * Full-screen layout in the current activity that the popup is shown against; it is kept
     * across calls and replaced when the activity changes.
     */
    RelativeLayout container;



    /**
     * Subclasses start a load for the activity and report the outcome through the callback.
     */
    public abstract void loadAd(Activity activity, DismissCallback callback);

    public abstract void cleanupFlexibilityIni(Context context);

    public abstract void prepareAd(Activity activity);


    public void logInfo() {
        DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, (byte) -12, new byte[]{}));
    }

    public void onActivityCreate(Activity activity) {

    }

    public void onActivityNewIntent(Activity activity, Intent intent) {

    }

    public void onActivityPause(Activity activity) {
    }

    public void onActivityStart(Activity activity) {
    }

    public void onActivityResume(Activity activity) {
    }

    /**
     * Each call inflates a fresh content view, but listeners are wired and a window is built only
     * when no window is held. A call made while the popup is still up therefore re-shows the
     * existing window and discards the new view.
     */
    public void showPopup(Activity activity) {
        DebugLogger.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
        // A null activity is logged and ignored before any layout is inflated.
        if (activity == null) {
            DebugLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
            return;
        }

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflated with no parent, so the view is attached to nothing until the PopupWindow takes
        // it.
        View contentView = layoutInflater.inflate(R.layout.popup_dialog, null);


        if (popupWindow == null) {

            RelativeLayout outsideLayout = (RelativeLayout) contentView.findViewById(R.id.popup_root);
            // Tapping either the root area or the cancel button dismisses the window and drops it,
            // so the next showPopup builds a new one.
            outsideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
            Button cancelBtn = (Button) contentView.findViewById(R.id.popup_cancel);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
        }

        // the popup is dropped on dismiss, so it may need to be created again while the container stays
        if (popupWindow == null) {
            // Both dimensions wrap the content, and the final true makes the window focusable.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        if (container == null || container.getContext() != activity) { // the container of an earlier activity went with it
            container = new RelativeLayout(activity);
            // addContentView adds the container on top of the activity's existing content instead
            // of replacing it, and the container fills the whole window.
            activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }

        // With outside touches turned off, the two click listeners above are this code's own ways
        // to dismiss the window.
        popupWindow.setOutsideTouchable(false);
        // The container acts as the parent view, and Gravity.CENTER with zero offsets places the
        // popup in the middle of its window.
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }

    public void onActivityStop(Activity activity) {
    }

    public void onActivityDestroy(Activity activity) {
    }

    public void onActivityBackPressed(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onActivityRestart(Activity activity) {
    }

    public void onAdLoaded() {
    }

    public void onVisibilityChanged(int visibility) {
    }

    public void onNetworkChanged(Context context, boolean isReady) {
    }

    /**
     * Availability is decided by the network state alone, as DeviceInfo reports it.
     */
    public boolean isAvailable(Context context) {
        return DeviceInfo.isNetworkReady(context);
    }

    /**
     * Launch only runs the subclass's cleanupFlexibilityIni; the activity argument is not used
     * here.
     */
    public void onLaunch(Context context, Activity activity) {
        cleanupFlexibilityIni(context);
    }

    /**
     * Implemented in native code, so the library that holds it must be loaded before either native
     * method is called.
     */
    public static native boolean x30uA5(boolean useE);

    public static native void QiPi7pNn();
}
