package renriVex.mouRobuEsc.taskOverridePre;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The non-SDK entries that may stand in for the overlay interstitial. Each running entry is held
 * with the action that stops it.
 */
public class EntryRunner {
    private static final Deque<Runnable> running = new ArrayDeque<>();

    public static boolean hasActiveEntry() {
        return !running.isEmpty();
    }

    public static void stopOneRunning() {
        Runnable stop = running.poll();
        if (stop != null) stop.run();
    }
}
