package renriVex.entStream.taQuaProgress.uv2j3mt;

import codec.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class TaskScheduler {
    private static final String LOG_TAG = StringDecoder.decodeWithKey(new byte[]{}, (byte) 0xd5, new byte[]{});
    public static final int PRIORITY_BASE = 1;
    public static final int PRIORITY_0 = 0;
    public static final int PRIORITY_20 = 20;
    public static final int PRIORITY_30 = 30;
    public static final int PRIORITY_40 = 40;
    public static final int PRIORITY_45 = 45;
    public static final int PRIORITY_50 = 50;
    public static final int PRIORITY_60 = 60;
    public static final int PRIORITY_70 = 70;
    public static final int PRIORITY_80 = 80;
    public static final int PRIORITY_90 = 90;
    public static final int DELAY_1000 = 1000;
    public static final int DELAY_1010 = 1010;
    public static final int DELAY_2000_FIRST = 2000;
    public static final int DELAY_2000_SECOND = 2000;
    public static final int DELAY_2000_THIRD = 2000;
    static Queue<PrioritizedTask> queue = new PriorityBlockingQueue<>();
    private static TaskScheduler instance = null;
    boolean stopped = false;
    public static final boolean DEBUG_ENABLED = false;
    private boolean running = false;
    private boolean started = false;
    /**
     * Indicates whether this scheduler is currently paused.
     */
    boolean paused = false;

    /**
     * Set when a deferrable task was requeued while paused, so that resuming restarts processing.
     */
    boolean pendingResume = false;
    public static final boolean LOG_ENABLED = true;
    public static final boolean TRACE_ENABLED = true;
    public static final int MAX_RUNNING_TASKS = 0x1;
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    private TaskScheduler() {

    }


    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    private synchronized void executeTask(PrioritizedTask runnable) {
        try {
            if (runnable.getRunnable() == null) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) 0xd5, new byte[]{}));
                return;
            }
            DebugLogger.info(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd5) + runnable.toString());
            mainHandler.post(new TaskWrapper(this, runnable));
        } catch (Exception ex) {
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeWithKey(new byte[]{}, (byte) 0xd5, new byte[]{}) + ex.getMessage());
            if (!runnable.isRequeued()) {
                // a failure of a task that was not requeued stops the scheduler
                this.stopped = true;
                throw new RuntimeException(StringDecoder.decodeWithOffset((byte) 0xd5, new byte[]{}, new byte[]{}), ex.getCause());
            }

        }
    }


    /**
     * Convenience method.
     *
     * @param runnable    the {@link Runnable}; a null one is logged and not queued
     * @param priority    the priority; among urgent tasks a lower value runs first
     * @param isUrgent    true if this task should jump to the front of the line
     * @param isDeferrable true if this task should be requeued while the scheduler is paused
     */
    public static void enqueueTaskDeferrable(Runnable runnable, int priority, boolean isUrgent, boolean isDeferrable) {
        enqueueTask(runnable, priority, isUrgent, isDeferrable, false);
    }


    /**
     * Convenience method.
     *
     * @param runnable    the {@link Runnable}; a null one is logged and not queued
     * @param priority    the priority; among urgent tasks a lower value runs first
     * @param isUrgent    true if this task should jump to the front of the line
     */
    public static void enqueueTaskWithUrgency(Runnable runnable, int priority, boolean isUrgent) {
        enqueueTaskDeferrable(runnable, priority, isUrgent, false);
    }


    /**
     * Convenience method for an urgent task.
     *
     * @param runnable    the {@link Runnable}; a null one is logged and not queued
     * @param priority    the priority; among urgent tasks a lower value runs first
     */
    public static void enqueueUrgentTask(Runnable runnable, int priority) {
        enqueueTaskWithUrgency(runnable, priority, true);
    }

    public static void enqueueTask(Runnable runnable, int priority, boolean isUrgent, boolean isDeferrable, boolean isRequeued) {
        PrioritizedTask prioritizedTask = new PrioritizedTask(runnable, priority, isUrgent, isDeferrable, isRequeued);

        if (runnable == null) {
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd5) + prioritizedTask);
        } else {
            DebugLogger.info(LOG_TAG, StringDecoder.decodeWithOffset((byte) 0xd5, new byte[]{}, new byte[]{}) + prioritizedTask);
            queue.add(prioritizedTask);
        }
    }

    public void pause() {
        this.paused = true;
    }

    public void reset() {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeWithOffset((byte) 0xd5, new byte[]{}, new byte[]{}) + queue.size());
        queue.clear();
        instance = null;
        shutdown();
    }

    public static boolean isQueueEmpty() {
        return queue.size() == 0;
    }

    public Queue<PrioritizedTask> getQueue() {
        return queue;
    }

    public synchronized void processNext() {
        PrioritizedTask currentTask;
        if (stopped) {
            // a stopped scheduler runs nothing more
            this.running = false;
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd5));
            return;
        }

        if (queue.size() > 0) {

            currentTask = queue.poll();
            if (currentTask != null) {
                this.running = true;
                executeTask(currentTask);
            }

        } else {
            // make sure running is false if there aren't any more items to process
            this.running = false;
            DebugLogger.info(LOG_TAG, StringDecoder.decodeWithOffset((byte) 0xd5, new byte[]{}, new byte[]{}));
        }
    }

    public void shutdown() {
        this.stopped = true;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;

    }

    public boolean isPaused() {
        return paused;
    }

    public void resume() {
        paused = false;
        if (pendingResume == true) {
            pendingResume = false;
            processNext();
        }
    }


    /**
     * This will happen once and only once! If already started, nothing will happen.
     */
    public void start() {
        if (!started) {
            started = true;

            DebugLogger.info(LOG_TAG, StringDecoder.decodeWithOffset((byte) 0xd5, new byte[]{}, new byte[]{}) + queue.size());

            processNext();
        }
    }

    public boolean isRunning() {
        return running;
    }
}
