package renriVex.mouRobuEsc.taskOverridePre;

/** Starts the splash wait on the UI thread. */
class LoadTask implements Runnable {
    final PlaybackController owner;

    LoadTask(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.initAndSchedule();
    }
}
