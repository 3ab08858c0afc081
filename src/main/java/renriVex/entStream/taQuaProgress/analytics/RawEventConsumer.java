package renriVex.entStream.taQuaProgress.analytics;

import java.util.function.Consumer;

/**
 * Consumidor que repassa eventos.
 * Delega para TenjinTracker.forwardEvent.
 */
class RawEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventJson) {
        TenjinTracker.forwardEvent(eventJson);
    }
}
