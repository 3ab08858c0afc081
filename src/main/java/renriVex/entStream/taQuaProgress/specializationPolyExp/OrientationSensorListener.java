/*
 * Turns accelerometer readings into a screen angle and posts it, together with the lock state, to
 * a handler. OrientationManager and its lock runnable update the lock flag through setLocked. Each
 * reading sends one message.
 */
package renriVex.entStream.taQuaProgress.specializationPolyExp;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationSensorListener implements SensorEventListener {
    private static final java.lang.String EMPTY_TAG = "";
    public static final int UNKNOWN_ORIENTATION = -1;
    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_PORTRAIT = 2;
    private boolean locked;
    private Handler handler;

    public OrientationSensorListener(Handler handler) {
        this.handler = handler;
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        // Negating the readings gives the direction of gravity; the squared x and y feed the flat
        // test below.
        float f = -event.values[0];
        float f2 = -event.values[1];
        float f3 = -event.values[2];
        float f4 = (f * f) + (f2 * f2);
        // Angle of the gravity vector in degrees (0..359), or unknown when the device lies flat
        int round;
        // Counts as upright when 4(x²+y²) ≥ z², which means tilted at least about 27 degrees from
        // flat; otherwise the angle is -1.
        if (f4 * 4.0f >= f3 * f3) {
            // 57.29578 converts radians to degrees. Example: upright portrait reads (0, 9.8, 0),
            // atan2(9.8, -0) is 90 degrees, so round is 0.
            round = 90 - Math.round(((float) Math.atan2(-f2, f)) * 57.29578f);
            while (round >= 360) {
                round -= 360;
            }
            while (round < 0) {
                round += 360;
            }
        } else {
            round = UNKNOWN_ORIENTATION;
        }
        Handler handler = this.handler;
        if (handler != null) {
            // Message 888 carries the angle in arg1, and in arg2 it carries 1 when unlocked and 0
            // when locked.
            handler.obtainMessage(888, round, (this.locked ^ true) ? 1 : 0).sendToTarget();
        }
    }

    public void setLocked(boolean z) {
        this.locked = z;
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
