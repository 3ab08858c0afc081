package app.runtime.activity;

/**
 * Shows a message from the engine to the player.
 */
public interface MessageSender {
    void showMessage(String title, String message);
}
