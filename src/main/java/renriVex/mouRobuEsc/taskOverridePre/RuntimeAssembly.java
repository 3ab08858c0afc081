package renriVex.mouRobuEsc.taskOverridePre;

/** The bridge state that lets the banner start without an explicit request: ready while an activity is attached again. */
public class RuntimeAssembly {
    private static final String logTag = "RuntimeAssembly";
    private static boolean ready;

    public static String getLogTag() {
        return logTag;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void onActivityAttached() {
        ready = true;
    }

    public static void handlerDispatchFacility() {
        ready = false;
    }
}
