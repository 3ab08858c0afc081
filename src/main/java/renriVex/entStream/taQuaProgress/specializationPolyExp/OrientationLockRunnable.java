/*
 * Applies a lock or unlock request to OrientationManager's shared static state on the UI thread,
 * where requestOrientationLock posts it. It marks the lock state as explicitly set and stores the
 * requested value. It then passes that value to the sensor listener and sets the activity's
 * requested orientation.
 */
package renriVex.entStream.taQuaProgress.specializationPolyExp;

import codec.StringDecoder;

import android.app.Activity;
import android.view.WindowManager;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class OrientationLockRunnable implements Runnable {
    final boolean locked;
    final Activity activity;

    OrientationLockRunnable(boolean z, Activity activity) {
        this.locked = z;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Once this is set, isOrientationLocked returns previouslyLocked instead of reading the
        // manifest.
        OrientationManager.orientationLocked = true;
        OrientationManager.previouslyLocked = this.locked;
        if (OrientationManager.sensorListener != null) {
            OrientationManager.sensorListener.setLocked(this.locked);
        }
        // When unlocking while a landscape value is requested, the current rotation is saved
        // first, so a later lock picks the matching landscape side.
        if (!this.locked && OrientationManager.isLockedOrientation(this.activity.getRequestedOrientation())) {
            WindowManager windowManager = (WindowManager) this.activity.getSystemService(StringDecoder.decode((byte) 12, new byte[]{}, new byte[]{}));
            if (windowManager != null) OrientationManager.rotation = windowManager.getDefaultDisplay().getRotation();
            DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 12, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 12, new byte[]{}) + OrientationManager.rotation);
        }
        OrientationManager.applyRequestedOrientation(this.locked);
    }
}
