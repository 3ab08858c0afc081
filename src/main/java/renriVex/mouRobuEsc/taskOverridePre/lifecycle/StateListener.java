package renriVex.mouRobuEsc.taskOverridePre.lifecycle;

import renriVex.entStream.taQuaProgress.syntaxRawImmutability.MessageListener;

class StateListener implements MessageListener {
    final ActivityTracker tracker;

    StateListener(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    // Message 10 enables delayed finishing, 11 disables it.
    @Override
    public void onMessage(int what, Object obj) {
        if (10 == what) {
            tracker.enabled = true;
        } else if (11 == what) {
            tracker.enabled = false;
        }
    }
}
