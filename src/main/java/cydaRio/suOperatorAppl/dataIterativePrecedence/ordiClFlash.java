/*
 * Receives Android sensor callbacks and keeps the latest readings. Linear acceleration, gyroscope
 * rates converted to degrees, and raw acceleration go into the FlashPair returned by getState. Raw
 * acceleration and the magnetic field are also copied into the gravity and geomagnetic arrays.
 * Accelerometer samples are also remapped for screen orientation and rotation and posted to
 * multiBackward.postAcceleration. registerAllSensors starts the accelerometer, linear-acceleration
 * and gyroscope listeners, directoryBen starts the magnetometer, and unregisterListeners stops
 * every sensor registered to this listener.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public class ordiClFlash implements SensorEventListener {
    private final static String TAG = "ordiClFlash";
    final float[] gravity = new float[3];
    final float[] geomagnetic = new float[3];
    static final float FILTER_ALPHA = 0.25f;
    private final Context context;
    private final SensorManager sensorManager;
    private final Sensor accelerometer, magnetometer, linearAcceleration, gyroscope;
    /**
     * Display rotation read once at construction, or 0 without a WindowManager; it is not
     * refreshed later.
     */
    private final int displayOrientation;
    /**
     * Starts as a SensorManager delay constant. After setUpdateInterval it holds a period in
     * microseconds instead.
     */
    private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
    private FlashPair state = new FlashPair(this);

    public ordiClFlash(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decodeLast(new byte[]{},
                new byte[]{}, (byte) 0x5));
        // Each sensor is null when the manager is missing or the device lacks that sensor type.
        accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        magnetometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) : null;
        linearAcceleration = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) : null;
        gyroscope = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) : null;
        WindowManager wm = (WindowManager) context
                .getSystemService(StringDecoder.decodeFirst((byte) 0x5,
                        new byte[]{}, new byte[]{}));
        int rotation = wm != null ? wm.getDefaultDisplay().getOrientation() : 0;
        this.displayOrientation = rotation;
    }

    /**
     * Implemented in a native library that must be loaded before the first call;
     * PerformanceModelingTask forwards samples to it.
     */
    public static native void constraintPerformanceModeling(float x, float y, float z,
                                                            long timestamp);

    /**
     * Returns the live object that onSensorChanged keeps overwriting, not a snapshot.
     */
    public FlashPair getState() {
        return state;
    }

    public void directoryBen() {
        if (sensorManager != null) sensorManager.registerListener(this, magnetometer, sensorDelay);
    }

    public void unregisterListeners() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    public void setUpdateInterval(float interval) {
        // Converts seconds to microseconds; for example, 0.02 gives 20000. The cast truncates, so
        // intervals under one microsecond become 0.
        this.sensorDelay = (int) (1000000 * interval);

        unregisterListeners();

        // Only the three sensors in registerAllSensors come back; the magnetometer stays off until
        // directoryBen is called again.
        registerAllSensors();

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();

        if (type == Sensor.TYPE_LINEAR_ACCELERATION) {
            // linear acceleration
            state.linearAcceleration.x = event.values[0];
            state.linearAcceleration.y = event.values[1];
            state.linearAcceleration.z = event.values[2];
        } else if (type == Sensor.TYPE_GYROSCOPE) {
            // Gyroscope rates arrive in radians per second and are stored as degrees per second;
            // for example, 1 rad/s becomes about 57.3.
            state.rotation.x = (float) Math.toDegrees(event.values[0]);
            state.rotation.y = (float) Math.toDegrees(event.values[1]);
            state.rotation.z = (float) Math.toDegrees(event.values[2]);
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            float accelX = event.values[0];
            float accelY = event.values[1];
            float accelZ = event.values[2];

            // The unmapped values are stored first; only the posted copy below is remapped.
            this.state.acceleration.x = accelX;
            this.state.acceleration.y = accelY;
            this.state.acceleration.z = accelZ;
            this.gravity[0] = accelX;
            this.gravity[1] = accelY;
            this.gravity[2] = accelZ;

            // swap axes when the natural display orientation differs from the configured one
            int screenOrientation = this.context.getResources().getConfiguration().orientation;
            // In landscape, (x, y) becomes (−y, x); for example, (1, 2) gives (−2, 1). Both
            // branches apply only when the stored display orientation is non-zero.
            if ((screenOrientation == Configuration.ORIENTATION_LANDSCAPE) && (displayOrientation != 0)) {
                float tmp = -accelY;
                accelY = accelX;
                accelX = tmp;
            } else if ((screenOrientation == Configuration.ORIENTATION_PORTRAIT) && (displayOrientation != 0)) {
                // In portrait, (x, y) becomes (y, −x); for example, (1, 2) gives (2, −1).
                float tmp = accelY;
                accelY = -accelX;
                accelX = tmp;
            }

            // Requires progDele to have a current activity; a null activity would throw here.
            Display display = progDele.getCurrentActivity().getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            // Rotations 2 and 3 are Surface.ROTATION_180 and ROTATION_270; both flip the sign of x
            // and y.
            if ((rotation == 2) || (rotation == 3)) {
                accelX = -accelX;
                accelY = -accelY;
            }

            // Only x and y are remapped; z and the sensor's timestamp pass through unchanged.
            multiBackward.postAcceleration(accelX, accelY, accelZ, event.timestamp);

        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            this.geomagnetic[0] = event.values[0];
            this.geomagnetic[1] = event.values[1];
            this.geomagnetic[2] = event.values[2];
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void registerAllSensors() {
        if (sensorManager == null) {
            return;
        }

        // Each call registers the same listener for one more sensor, and all three share the
        // current delay.
        sensorManager.registerListener(this, accelerometer, sensorDelay);
        sensorManager.registerListener(this, linearAcceleration, sensorDelay);
        sensorManager.registerListener(this, gyroscope, sensorDelay);

    }
}
