package renriVex.entStream.taQuaProgress.analytics;

import codec.StringDecoder;

import com.tenjin.android.TenjinSDK;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Implementação do listener de valores.
 * Registra o evento em log e o envia para o Tenjin SDK.
 */
class TenjinValueListener implements renriVex.entStream.taQuaProgress.ValueListener {

    @Override
    public void onValueChanged(String eventJson) {
        DebugLogger.info(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}) + eventJson);
        TenjinSDK tenjin = TenjinTracker.getSdk();
        
        if (tenjin != null)
            tenjin.eventWithName(eventJson);
    }
}
