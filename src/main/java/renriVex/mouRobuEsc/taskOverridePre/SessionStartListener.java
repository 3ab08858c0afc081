package renriVex.mouRobuEsc.taskOverridePre;

/** A new session started: the app-open ad may be offered again on the current activity. */
class SessionStartListener implements Runnable {
    @Override
    public void run() {
        sofDrivOn.resetWelcome();
        sofDrivOn.showWelcomeIfNeeded(sofDrivOn.currentActivity);
    }
}
