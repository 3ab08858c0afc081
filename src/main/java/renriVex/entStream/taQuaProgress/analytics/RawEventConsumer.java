package renriVex.entStream.taQuaProgress.analytics;

import java.util.function.Consumer;

/**
 * Consumidor que repassa eventos.
 * Delega para TenjinTracker.trackFilteredEvent.
 */
class RawEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventJson) {
        TenjinTracker.trackFilteredEvent(eventJson);
    }
}
