package renriVex.mouRobuEsc.taskOverridePre.lifecycle;

import app.ads.display.callback.FinishCallback;

class FinishActivityTask implements Runnable {
    final ActivityTracker tracker;
    final boolean finishAfter;
    final FinishCallback callback;

    FinishActivityTask(ActivityTracker tracker, FinishCallback callback, boolean finishAfter) {
        this.tracker = tracker;
        this.callback = callback;
        this.finishAfter = finishAfter;
    }

    @Override
    public void run() {
        if (null != tracker.activityRef && null != tracker.activityRef.get() && !tracker.destroyed) {
            tracker.activityRef.get().finish();
            if (null != callback) {
                callback.onActivityFinished(finishAfter);
            }
        }
    }
}
