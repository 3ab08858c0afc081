package renriVex.mouRobuEsc.taskOverridePre;

class FlagResetRunnable implements Runnable {
    @Override
    public void run() {
        PendingShow.pendingRun = false;
        PendingShow.processPending();
    }
}
