package renriVex.entStream.taQuaProgress.analytics;

import java.util.function.Consumer;

/**
 * Consumidor que trata tracking de eventos customizados.
 * Delega para TenjinTracker.trackCustomEvent.
 */
class CustomEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackCustomEvent(eventName);
    }
}
