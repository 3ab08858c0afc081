/*
 * Checks that after DebugLogger.cleanupFlexibilityIni a DebugLogger.info message lands in a file
 * under the folder from getLogFilePath. Before each test the private static initialized flag is
 * set to false by reflection, so DebugLogger sets itself up again on this test's context. The
 * write may finish after info returns, so the test polls every 50 ms for up to five seconds before
 * the final assertion.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskLogJobTest {

    /**
     * Joins the text of every plain file in the folder without descending into subfolders; a
     * missing folder gives an empty string, because listFiles returns null.
     */
    private static String readAll(File dir) throws Exception {
        StringBuilder text = new StringBuilder();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    text.append(new String(Files.readAllBytes(file.toPath())));
                }
            }
        }
        return text.toString();
    }

    /** An earlier test's launcher set the logger up on its own (now gone) context: start it anew. */
    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field initialized = DebugLogger.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
    }

    @Test
    public void messageReachesDiskLogAfterCleanup() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DebugLogger.cleanupFlexibilityIni(context, "game");
        DebugLogger.info("DiskLogJobTest", "first message on disk");

        File dir = new File(DebugLogger.getLogFilePath(context));
        long deadline = System.currentTimeMillis() + 5000;
        // The loop ends on the message or on the deadline; the assertion after it tells which one
        // happened.
        while (!readAll(dir).contains("first message on disk") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(readAll(dir).contains("first message on disk"));
    }
}
