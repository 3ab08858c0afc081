package renriVex.vendor.logger;

import android.util.Log;

/** Builds the default {@link ScheduleConfig}: every level is printed, under one logcat tag. */
public class ConfigFactory {

    private static final String TAG = "DebugLogger";

    public ScheduleConfig build() {
        return new ScheduleConfig(Log.VERBOSE, TAG);
    }
}
