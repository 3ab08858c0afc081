package app.runtime.activity;

/**
 * Tracks the game activity's lifecycle for the engine.
 */
class LifecycleTracker {
}
