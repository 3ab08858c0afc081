package renriVex.library.logger.internal;

import android.util.Log;

/** The logging library's own diagnostics (problems of the library itself), printed to logcat. */
public class Logger {

    private static final String TAG = "LogDispatcher";
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
