package app.runtime.activity;

/**
 * Marks one run of the game activity.
 */
class SessionIdentifier {
}
