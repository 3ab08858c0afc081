package renriVex.entStream.taQuaProgress.analytics;

import codec.StringDecoder;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Consumidor que envia eventos para o SDK da Tenjin.
 * Obtém instância atual do SDK, registra em log e despacha o evento.
 */
class SdkEventConsumer implements Consumer<String> {
    @Override
    public void accept (String eventID) {
        TenjinSDK tenjin = TenjinTracker.getSdk();
        if (tenjin != null) {
            DebugLogger.info(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115) + eventID);
            tenjin.eventWithName(eventID);
        }
    }
}
