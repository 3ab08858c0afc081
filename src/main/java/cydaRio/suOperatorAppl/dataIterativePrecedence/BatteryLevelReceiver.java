/*
 * Broadcast receiver that keeps the latest battery fraction: each received intent goes through
 * updateLevel, which divides one integer extra by another and stores the result clamped to the
 * range 0 to 1.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import codec.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryLevelReceiver extends BroadcastReceiver {
    public float batteryLevel = 0.0f;

    public void updateLevel(Intent intent) {
        if (intent != null) {
            // A missing first extra reads as 0 and a missing second as 1, giving 0; the 1.0f
            // factor forces float division, so 45 over 100 stores 0.45. A null intent leaves the
            // old level.
            this.batteryLevel = Math.min(Math.max((intent.getIntExtra(StringDecoder
                    .decodeKeyFirst((byte) -8, new byte[]{},
                                    new byte[]{}), 0)
                    * 1.0f) / intent.getIntExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                    (byte) -8), 1), 0.0f), 1.0f);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateLevel(intent);
    }
}
