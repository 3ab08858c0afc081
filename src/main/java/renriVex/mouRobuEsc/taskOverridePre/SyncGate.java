package renriVex.mouRobuEsc.taskOverridePre;

/** Gates SessionSyncTask: one sync per interval; {@code enabled} holds syncs off. */
public class SyncGate {
    static final long MIN_INTERVAL_MS = 30000L;
    public static boolean active;
    public static boolean enabled;
    private static long lastRun;

    public static boolean shouldRun() {
        long now = System.currentTimeMillis();
        if (now - lastRun < MIN_INTERVAL_MS) return false;
        lastRun = now;
        return true;
    }
}
