/*
 * Runs one queued task on the main thread, then asks the scheduler for the next, so tasks execute
 * one at a time as a chain of posted callbacks. While the scheduler is paused, a deferrable task
 * goes back into the shared queue and the chain halts until resume() restarts it.
 */
package renriVex.entStream.taQuaProgress.uv2j3mt;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class TaskWrapper implements Runnable {
    final PrioritizedTask task;
    final TaskScheduler scheduler;

    TaskWrapper(TaskScheduler scheduler, PrioritizedTask task) {
        this.scheduler = scheduler;
        this.task = task;

    }

    @Override
    public void run() {


        if (scheduler.paused && task.getDeferrable()) {
            // paused, and the task is deferrable, so defer by re-queueing it with priority 0
            scheduler.pendingResume = true;
            // Priority only matters between two urgent tasks, where 0 sorts ahead of higher
            // values; the original sequence number is kept.
            task.setPriority(0);

            DebugLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1) + task.toString());

            TaskScheduler.queue.add(task);

            // Returning without calling processNext halts the chain, and pendingResume lets
            // resume() restart it.
            return;
        }

        long startTime = System.currentTimeMillis();
        DebugLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1) + startTime + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1) + task.toString());
        try {
            task.getRunnable().run();
        } catch (Exception ex) {
            DebugLogger.debug(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1) + ex.getMessage());
            // A requeued task that fails is only logged, and the chain continues.
            if (!task.isRequeued()) {
                // a failure of a task that was not requeued stops the scheduler
                this.scheduler.stopped = true;
                throw new RuntimeException(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1), ex.getCause());
            }
        }
        long endTime = System.currentTimeMillis();
        DebugLogger.info(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1) + (endTime - startTime) + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0xd1) + task.toString());
        // Reached only after a normal run or a tolerated failure.
        scheduler.processNext();
    }
}
