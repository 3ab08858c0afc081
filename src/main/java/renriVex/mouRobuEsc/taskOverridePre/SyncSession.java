package renriVex.mouRobuEsc.taskOverridePre;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/** The state of one ad sync (SessionSyncTask). */
public class SyncSession {
    public static String logPrefix = "SyncSession";

    public static void reset() {
        SyncGate.active = false;
        DebugLogger.debug(logPrefix, "reset");
    }
}
