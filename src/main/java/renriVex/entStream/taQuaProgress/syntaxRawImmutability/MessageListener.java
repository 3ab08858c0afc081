package renriVex.entStream.taQuaProgress.syntaxRawImmutability;

/**
 * the class must implement this interface to listen to messages
 */
public interface MessageListener
{
    /**
     * Called on the main looper for each dispatched message, one listener after the other.
     *
     * @param eventId event to dispatch
     * @param data    any data that can be attached to the message
     */
    void onMessage(int eventId, Object data);
}
