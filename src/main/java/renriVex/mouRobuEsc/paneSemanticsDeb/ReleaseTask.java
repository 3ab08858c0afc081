package renriVex.mouRobuEsc.paneSemanticsDeb;

class ReleaseTask implements Runnable {

    final LauncherActivity owner;

    ReleaseTask(LauncherActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.releaseResources();
    }
}
