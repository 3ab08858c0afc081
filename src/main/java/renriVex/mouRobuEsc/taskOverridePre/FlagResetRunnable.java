/*
 * Runnable that clears ContainerBoolFlush.pendingRun first and then calls processPending.
 */
package renriVex.mouRobuEsc.taskOverridePre;

class FlagResetRunnable implements Runnable {
    @Override
    public void run() {
        ContainerBoolFlush.pendingRun = false;
        ContainerBoolFlush.processPending();
    }
}
