package renriVex.entStream.taQuaProgress.analytics;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

/**
 * Consumidor que filtra eventos antes de enviar.
 * So despacha para o SDK da Tenjin se o tracking estiver habilitado.
 */
class FilteredEventConsumer implements Consumer<String> {
    @Override
    public void accept(String rawEvent) {
        if (TenjinTracker.isTrackingEnabled(true)) {
            TenjinSDK sdkInstance = TenjinTracker.getSdk();
            if (sdkInstance != null)
                sdkInstance.eventWithName(rawEvent);
        }
    }
}
