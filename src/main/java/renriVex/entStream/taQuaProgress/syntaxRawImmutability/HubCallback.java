/*
 * Fans each message that reaches the hub's main-looper handler out to a snapshot of the hub's
 * listeners, passing what and obj.
 */
package renriVex.entStream.taQuaProgress.syntaxRawImmutability;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;

class HubCallback implements Handler.Callback
{
    final MessageHub hub;

    HubCallback (MessageHub hub)
    {
        super();
        this.hub = hub;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg)
    {
        if (hub.listeners != null && !hub.listeners.isEmpty()) {
            for (MessageListener listener : new ArrayList<>(hub.listeners)) { // a listener may add or remove listeners
                listener.onMessage(msg.what, msg.obj);
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
