package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Title and text of a message the engine shows.
 */
public class MessagePayload {
    final String title;
    final String message;

    public MessagePayload(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
