package renriVex.entStream.taQuaProgress.syntaxRawImmutability;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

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
            for (MessageListener listener : hub.listeners) {
                listener.onMessage(msg.what, msg.obj);
            }
        }
        return false;
    }
}
