package app.ads.max;

import android.os.Handler;
import android.os.Looper;

/**
 * Per-type throttle of a module's failure and reload tasks: the work runs at most once per interval;
 * a call inside the interval is deferred once (ReleaseAndRunRunnable runs it when the interval is over).
 */
public class TaskGate {
    static final long MIN_INTERVAL_MS = 1000L;
    private static final Handler ui = new Handler(Looper.getMainLooper());

    boolean started;
    private long lastRun;

    /** @return true when the work was deferred (the caller returns). */
    boolean schedule(Runnable work) {
        long now = System.currentTimeMillis();
        long wait = lastRun + MIN_INTERVAL_MS - now;
        if (wait > 0) {
            if (!started) {
                started = true;
                ui.postDelayed(new ReleaseAndRunRunnable(this, work), wait);
            }
            return true;
        }
        lastRun = now;
        return false;
    }

    /** @return true when the interval is not over (the caller returns). */
    boolean tryStart() {
        long now = System.currentTimeMillis();
        if (now - lastRun < MIN_INTERVAL_MS) return true;
        lastRun = now;
        return false;
    }

    public boolean deferIfBusy(Runnable work) {
        return schedule(work);
    }
}
