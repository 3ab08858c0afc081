/*
 * Robolectric shadows that replace static native entry points of four classes with methods that
 * append one tagged line to a shared static log. Tests can then check which calls reached the
 * engine, with what arguments and in what order. Each entry is a prefix such as "submit:" followed
 * by the arguments.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Test helper: shadows of the engine's native entry points that record the calls the jobs reach. */
public class EngineCalls {
    /**
     * Shared by all four shadows and by every test in the process, and nothing here clears it.
     * Entries keep call order, so editEnded(3, "ab", 1) adds "edit:3:ab:1".
     */
    public static final List<String> log = new ArrayList<>();

    @Implements(fracPixel.class)
    public static class Overlay {
        @Implementation
        protected static void flashPr(String text) {
            log.add("submit:" + text);
        }

        @Implementation
        protected static void ovRecoGlo(String text) {
            log.add("typed:" + text);
        }
    }

    @Implements(lifetimeAudi.class)
    public static class EditBoxes {
        @Implementation
        protected static void editBegan(int id) {
            log.add("began:" + id);
        }

        @Implementation
        protected static void editEnded(int id, String text, int state) {
            log.add("edit:" + id + ":" + text + ":" + state);
        }
    }

    @Implements(ordiClFlash.class)
    public static class Sensors {
        @Implementation
        protected static void constraintPerformanceModeling(float x, float y, float z, long timestamp) {
            // Floats use Java's default string form, so a call with 1, 2, 3 and timestamp 5 logs
            // "accel:1.0,2.0,3.0,5".
            log.add("accel:" + x + "," + y + "," + z + "," + timestamp);
        }
    }

    @Implements(identifierAssign.class)
    public static class Video {
        @Implementation
        protected static void videoStateChanged(int playerId, int state) {
            log.add("video:" + playerId + ":" + state);
        }
    }
}
