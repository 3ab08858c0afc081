package renriVex.entStream.taQuaProgress.syntaxRawImmutability;

import codec.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Light and simple message hub.
 */
public class MessageHub
{
    private static final String TAG = "";

    private Handler                 handler;
    List<MessageListener>           listeners;

    public static MessageHub getInstance() { return SingletonHolder.INSTANCE; }

    /**
     * Add a listener,   only one instance can be registered
     * @param listener listener that will be invoked for each dispatched message
     * @return true if the listener was added
     */
    public boolean addListener(MessageListener listener)
    {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        if (listener == null) {
            DebugLogger.info(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte)0xe0));
            return false;
        }
        if (this.listeners.contains(listener)) return false;
        return this.listeners.add(listener);
    }

    /**
     * remove the listener
     *
     * @param listener remove a listener
     * @return true on success
     */
    public boolean removeListener(MessageListener listener)
    {
        if (listener == null || this.listeners == null) return false;
        return this.listeners.remove(listener);
    }

    /**
     * Publish a message on the main looper.  The listeners get the message on the main thread.
     *
     * @param eventId event id
     * @param event   data attached to the message
     */
    public void dispatch(int eventId, Object event)
    {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = eventId;
            msg.obj = event;
            handler.sendMessage(msg);
        } else {
            DebugLogger.debug(TAG, StringDecoder.decodeLeadingKey((byte)0xe0, new byte[]{}, new byte[]{}));
        }
    }

    MessageHub()
    {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new HubCallback(this));
        }
    }
}
