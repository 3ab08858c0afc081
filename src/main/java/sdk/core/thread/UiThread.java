package sdk.core.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main (UI) thread.
 */
public final class UiThread {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void postOnUi(Runnable task) {
        handler.post(task);
    }

    public static void postDelayedOnUi2(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
