/*
 * Runs tasks through the TaskScheduler singleton's shared queue on the main looper, and each task
 * records its name in order as it runs. Tasks are drained only after start() and a main-looper
 * idle, and reset() runs before and after each test so the singleton starts empty. The tests pin
 * down that lower priority numbers run first whichever enqueue method was used, that a deferrable
 * task enqueued while paused waits for resume(), and that a task which throws propagates out of
 * the looper and leaves the later task unrun even after processNext().
 */
package renriVex.entStream.taQuaProgress.uv2j3mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one main-thread task queue that the game activity (ex TaskQueue) and the launcher (ex scheduling.TaskScheduler) share. */
@RunWith(RobolectricTestRunner.class)
public class TaskQueueJobTest {

    private final List<String> order = new ArrayList<>();

    @Before
    @After
    public void tearDown() {
        // Runs both as Before and After because the singleton outlives a single test; an earlier
        // test's queue or paused state would otherwise change this one's order.
        TaskScheduler.getInstance().reset();
    }

    private Runnable task(String name) {
        return () -> order.add(name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tasksOfActivityAndLauncherRunInPriorityOrderOnOneQueue() {
        // Enqueued with priorities 60, 30, 40, 1 yet expected to run as 1, 30, 40, 60, so arrival
        // order does not decide the run order.
        TaskScheduler.enqueueTaskDeferrable(task("resume"), 60, false, false);
        TaskScheduler.enqueueTaskWithUrgency(task("layout"), 30, true);      // game activity
        TaskScheduler.enqueueTaskDeferrable(task("startup"), 40, true, true); // launcher
        TaskScheduler.enqueueUrgentTask(task("sync"), 1);                     // launcher
        TaskScheduler.getInstance().start();
        idle();
        assertEquals(Arrays.asList("sync", "layout", "startup", "resume"), order);
        assertTrue(TaskScheduler.isQueueEmpty());
    }

    @Test
    public void deferrableTaskWaitsWhilePausedAndRunsOnResume() {
        TaskScheduler.getInstance().pause();
        // Enqueued after pause(), with the same arguments that "startup" used in the first test.
        TaskScheduler.enqueueTaskDeferrable(task("startup"), 40, true, true);
        TaskScheduler.getInstance().start();
        idle();
        assertTrue(order.isEmpty());
        TaskScheduler.getInstance().resume();
        idle();
        assertEquals(Arrays.asList("startup"), order);
    }

    @Test
    public void failingTaskStopsTheQueue() {
        TaskScheduler.enqueueUrgentTask(() -> { throw new IllegalStateException("boom"); }, 1);
        TaskScheduler.enqueueUrgentTask(task("after"), 2);
        TaskScheduler.getInstance().start();
        // The exception from the first task surfaces through the looper idle as a
        // RuntimeException.
        assertThrows(RuntimeException.class, TaskQueueJobTest::idle);
        // Neither a direct processNext nor another idle runs "after": the failure leaves the queue
        // stopped.
        TaskScheduler.getInstance().processNext();
        idle();
        assertTrue(order.isEmpty());
    }
}
