package app.ads.display.callback;

/** Told that ActivityTracker finished an ad activity (and whether it was finished after the ad). */
public interface FinishCallback {
    void onActivityFinished(boolean finishAfter);
}
