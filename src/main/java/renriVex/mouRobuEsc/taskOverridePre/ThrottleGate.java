package renriVex.mouRobuEsc.taskOverridePre;

/** Marks when the banner was last set up (BannerInitRunnable) and whether it is up. */
public class ThrottleGate {
    public static boolean active;
    public static long lastMarked;

    public static void markTimestamp() {
        lastMarked = System.currentTimeMillis();
        active = true;
    }
}
