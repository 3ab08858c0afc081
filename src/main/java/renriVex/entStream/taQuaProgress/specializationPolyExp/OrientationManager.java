/*
 * Keeps the landscape lock state and the display size in static fields that it shares with the
 * lock runnable and the accelerometer listener. initState must run first: it restores saved flags,
 * measures the display, applies the starting orientation and builds the sensor listener.
 * startSensor and stopSensor then register and unregister that listener. requestOrientationLock
 * either defers a request while pendingLock is set or posts an OrientationLockRunnable to the UI
 * thread. updateDisplaySize stores the sizes swapped to match the lock, re-applies the orientation
 * when the requested one disagrees, and then notifies the rotation listener and the lock listener
 * in that order.
 */
package renriVex.entStream.taQuaProgress.specializationPolyExp;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class OrientationManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{});
    /**
     * When true, isOrientationLocked answers from previouslyLocked instead of from the activity's
     * manifest entry.
     */
    static boolean orientationLocked = false;
    static boolean previouslyLocked = false;
    /**
     * Display rotation recorded while a landscape orientation was requested;
     * applyRequestedOrientation reads it only when locking.
     */
    static int rotation;
    private static Sensor rotationSensor;
    private static SensorManager sensorManager;
    /**
     * Package-visible so OrientationLockRunnable can forward the lock state to it; null until
     * initState runs.
     */
    static OrientationSensorListener sensorListener;
    private static int displayHeight = 0;
    private static int displayWidth = 0;
    /**
     * While true, requestOrientationLock only records its argument in pendingValue and sets
     * deferred, and does not apply it.
     */
    private static boolean pendingLock = false;
    private static boolean pendingValue = false;
    private static boolean deferred = false;
    @SuppressLint({"NamingConventionWarning"})
    public static boolean ready = false;
    private static LockListener lockListener;
    private static RotationListener rotationListener;

    public interface LockListener {
        void onLockChanged();
    }

    public interface RotationListener {
        void onRotationChanged();
    }

    public static boolean isDeferred() {
        return deferred;
    }

    public static boolean isPendingValue() {
        return pendingValue;
    }

    public static void setPendingValue(boolean z) {
        pendingValue = z;
    }

    public static boolean isRtlLayout() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public static RotationListener getRotationListener() {
        return rotationListener;
    }

    public static void setPendingLock(boolean z) {
        pendingLock = z;
    }

    public static int getDisplayHeight() {
        return displayHeight;
    }

    public static boolean isPendingLock() {
        return pendingLock;
    }

    public static boolean isOrientationLocked() {
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return false;
        }
        // Explicit state from a request, a restored bundle or setLockedFlags takes precedence over
        // the manifest.
        if (orientationLocked) {
            return previouslyLocked;
        }
        boolean z = false;
        try {
            // Falls back to the manifest's screenOrientation for this activity; a lookup failure
            // is logged and counts as unlocked.
            z = isLockedOrientation(activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLogger.debug(TAG, StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return z;
    }

    public static void setRotationListener(RotationListener rotationListener2) {
        rotationListener = rotationListener2;
    }

    /**
     * Requires bestMeConstruct.getActivity() to return an activity, because its requested
     * orientation is read directly.
     */
    public static void updateDisplaySize(int i, int i2) {
        boolean isOrientationLocked = isOrientationLocked();
        // Swap the sizes so that they match the expected orientation
        if (isOrientationLocked != (i >= i2)) {
            int i3 = i2;
            i2 = i;
            i = i3;
        }
        boolean isLockedOrientation = isLockedOrientation(bestMeConstruct.getActivity().getRequestedOrientation());
        String str = TAG;
        DebugLogger.info(str, StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}) + isLockedOrientation);
        displayWidth = i;
        displayHeight = i2;
        DebugLogger.info(str, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + displayWidth + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + displayHeight);
        // Example: when locked, sizes 1080 by 2400 become width 2400 and height 1080; if the
        // activity still requests portrait, the landscape orientation is re-applied here.
        if ((i >= i2) != isLockedOrientation) {
            applyRequestedOrientation(isOrientationLocked);
        }
        // Each listener is called only if one has been registered.
        notifyRotationListener();
        notifyLockListener();
    }

    public static void stopSensor(Activity activity) {
        String str = TAG;
        DebugLogger.info(str, StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}));
        // Saves the rotation only while landscape is requested, so a later lock can return to the
        // same landscape side.
        if (isLockedOrientation(activity.getRequestedOrientation())) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}));
            if (windowManager != null) rotation = windowManager.getDefaultDisplay().getRotation();
            DebugLogger.info(str, StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}) + rotation);
        }
        // Unregisters only if initState obtained a sensor manager; the listener object is kept so
        // startSensor can register it again.
        if (sensorManager != null) sensorManager.unregisterListener(sensorListener);
    }

    public static int getDisplayWidth() {
        return displayWidth;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void requestOrientationLock(boolean z) {
        String str = TAG;
        DebugLogger.info(str, StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}));
        // A deferred request overwrites any earlier deferred value, so only the latest one is
        // kept.
        if (pendingLock) {
            pendingValue = z;
            deferred = true;
            DebugLogger.error(str, StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}));
            return;
        }
        deferred = false;
        ready = true;
        DebugLogger.info(str, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + z);
        Activity activity = bestMeConstruct.getActivity();
        if (activity == null) {
            return;
        }
        // The runnable changes the flags later on the UI thread, so they may not be updated yet
        // when this method returns.
        activity.runOnUiThread(new OrientationLockRunnable(z, activity));
    }

    /**
     * Treats the landscape family of ActivityInfo screen orientation constants (0, 6, 8, 11) as
     * locked; portrait values and any other value return false.
     */
    public static boolean isLockedOrientation(int i) {
        if (i == 0) {
            return true;
        }
        if (i == 1) {
            return false;
        }
        if (i == 11) {
            return true;
        }
        if (i == 12) {
            return false;
        }
        switch (i) {
            case 6:
            case 8:
                return true;
            default:
                return false;
        }
    }

    public static void applyRequestedOrientation(boolean z) {
        // The activity is used without a null check, so this must run only while bestMeConstruct
        // holds one.
        Activity activity = bestMeConstruct.getActivity();
        String str = TAG;
        DebugLogger.info(str, StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}) + rotation);
        DebugLogger.info(str, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + z);
        // Unlocked always requests portrait (1). Locked requests landscape (0) for rotations 0 and
        // 1 and reverse landscape (8) otherwise; for example, rotation 3 gives 8.
        int i = 1;
        if (z) {
            int i2 = rotation;
            i = (i2 == 0 || i2 == 1) ? 0 : 8;
        }
        activity.setRequestedOrientation(i);
        DebugLogger.info(str, StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}) + z);
    }

    public static void startSensor(Activity activity) {
        // Registers for accelerometer events at the UI delay rate; does nothing before initState
        // has obtained a sensor manager.
        if (sensorManager != null) sensorManager.registerListener(sensorListener, rotationSensor, 2);
    }

    public static void initState(Activity activity, Bundle bundle) {
        if (bundle != null) {
            // Restored flags make the later isOrientationLocked call skip the manifest.
            orientationLocked = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78));
            previouslyLocked = bundle.getBoolean(StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}));
            String str = TAG;
            DebugLogger.info(str, StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}) + orientationLocked);
            DebugLogger.info(str, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + previouslyLocked);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;
        // From API 35 on, the larger cutout inset on each axis is subtracted; for example, a
        // 2400-pixel width with insets of 0 on the left and 120 on the right becomes 2280.
        if (Build.VERSION.SDK_INT >= 35) {
            Insets insetsIgnoringVisibility = activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout());
            int max = Math.max(insetsIgnoringVisibility.left, insetsIgnoringVisibility.right);
            int max2 = Math.max(insetsIgnoringVisibility.top, insetsIgnoringVisibility.bottom);
            DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + max + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + max2);
            displayHeight = displayMetrics.heightPixels - max2;
            displayWidth = displayMetrics.widthPixels - max;
        }
        boolean isOrientationLocked = isOrientationLocked();
        applyRequestedOrientation(isOrientationLocked);
        OrientationHandler orientationHandler = new OrientationHandler(activity);
        SensorManager sensorManager2 = (SensorManager) activity.getSystemService(StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}));
        sensorManager = sensorManager2;
        // Sensor type 1 is the accelerometer, and it stays null without a sensor manager. The
        // listener is only created here; startSensor registers it.
        rotationSensor = sensorManager2 == null ? null : sensorManager2.getDefaultSensor(1);
        OrientationSensorListener orientationSensorListener = new OrientationSensorListener(orientationHandler);
        sensorListener = orientationSensorListener;
        orientationSensorListener.setLocked(isOrientationLocked);
    }

    public static void setLockListener(LockListener lockListener2) {
        lockListener = lockListener2;
    }

    /**
     * Sets both flags directly, without applying an orientation or notifying listeners.
     */
    public static void setLockedFlags(boolean z, boolean z2) {
        orientationLocked = z;
        previouslyLocked = z2;
        String str = TAG;
        DebugLogger.debug(str, StringDecoder.decode((byte) 78, new byte[]{}, new byte[]{}) + orientationLocked);
        DebugLogger.debug(str, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 78) + previouslyLocked);
    }

    /**
     * Instance getter for the shared static listener.
     */
    public LockListener getLockListener() {
        return lockListener;
    }

    public static void notifyRotationListener() {
        RotationListener rotationListener2 = rotationListener;
        if (rotationListener2 != null) {
            rotationListener2.onRotationChanged();
        }
    }

    public static void notifyLockListener() {
        DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, (byte) 78, new byte[]{}));
        LockListener lockListener2 = lockListener;
        if (lockListener2 != null) {
            lockListener2.onLockChanged();
        }
    }

    public static void setDeferred(boolean z) {
        deferred = z;
    }
}
