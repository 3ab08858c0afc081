package app.ads.max;

class ReleaseAndRunRunnable implements Runnable {
    final TaskGate gate;
    final Runnable action;

    ReleaseAndRunRunnable(TaskGate gate, Runnable action) {
        this.gate = gate;
        this.action = action;
    }

    @Override
    public void run() {
        // Clears the gate's flag before running the wrapped action
        gate.started = false;
        action.run();
    }
}
