package app.runtime.activity;

/**
 * Releases what the engine's plug-ins hold when the game activity ends; the engine is not rebuilt
 * and brings no plug-ins here, so there is nothing to release.
 */
class ResourceCleaner {
    static void releaseAll() {
    }
}
