package renriVex.entStream.taQuaProgress.analytics;

import java.util.function.Consumer;

/**
 * Consumidor que trata tracking de eventos.
 * Delega para TenjinTracker.trackEvent.
 */
class TrackEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackEvent(eventName);
    }
}
