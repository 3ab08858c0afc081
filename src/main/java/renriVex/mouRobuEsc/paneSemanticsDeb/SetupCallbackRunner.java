package renriVex.mouRobuEsc.paneSemanticsDeb;

class SetupCallbackRunner implements Runnable {
    final LauncherActivity target;

    SetupCallbackRunner(LauncherActivity callbackTarget) {
        target = callbackTarget;
    }

    @Override
    public void run() {
        target.onSetupFinished();
    }
}
