/*
 * Holds a tag, message and priority so that the call to bestMeConstruct.lifetimeCacProfiler can be
 * queued as a Runnable and made later on whichever thread runs it.
 */
package renriVex.entStream.taQuaProgress;

/**
 * Passes its arguments on to bestMeConstruct.lifetimeCacProfiler when run.
 */
 class ProfilerTask implements Runnable {
    final String tag;
    final String message;
    final int priority;

    ProfilerTask(String tag, String message, int priority) {
        this.tag = tag;
        this.message = message;
        this.priority = priority;
    }

    public void run() {
        bestMeConstruct.lifetimeCacProfiler(tag, message, priority);
    }
}
