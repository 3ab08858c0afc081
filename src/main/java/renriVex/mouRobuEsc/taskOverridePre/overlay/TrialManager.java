package renriVex.mouRobuEsc.taskOverridePre.overlay;

/**
 * The trial check in front of the full-screen overlay show (AdOverlayManager.startLoad,
 * TrialCheckRunnable): the auto-shown ad is held back only while a trial runs. Nothing in the app
 * records a running trial, so the check fails closed: the trial counts as expired and grants nothing.
 */
class TrialManager {
    static String logTag = "TrialManager";
    /** The answer of the last check. */
    static boolean cachedResult;

    static boolean checkTrialExpired() {
        cachedResult = true;
        return cachedResult;
    }
}
