package renriVex.mouRobuEsc.taskOverridePre;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/** The bridge that is told when a banner request is dropped or a module fails. */
public class ByteMenu {
    private static final String logTag = "ByteMenu";
    public static boolean namespaceRequested;

    public static String getLogTag() {
        return logTag;
    }

    public static void reportFailure(String moduleKey) {
        DebugLogger.warn(logTag, "failed " + moduleKey);
    }

    /** The banner request is dropped. */
    public static void namespaceReco() {
        namespaceRequested = false;
        ContainerBoolFlush.pendingRun = false;
        DebugLogger.info(logTag, "banner request dropped");
    }

    public static void onActivityAttached() {
        namespaceRequested = false;
    }

    public static void handlerDispatchFacility() {
        namespaceRequested = false;
    }
}
