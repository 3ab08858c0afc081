package app.runtime.activity;

/**
 * Carries a value from the engine to the UI thread; the engine is not rebuilt and no view uses it.
 */
class FloatUpdateTask implements Runnable {
    final float value;

    FloatUpdateTask(float value) {
        this.value = value;
    }

    @Override
    public void run() {
    }
}
