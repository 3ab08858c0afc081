package renriVex.entStream.taQuaProgress.analytics;

import java.util.function.Consumer;

/**
 * Consumidor que rastreia uso diario do app.
 * Delega para TenjinTracker.trackDailyUsage, ignorando o valor recebido.
 */
class DailyUsageConsumerOne implements Consumer<Integer> {
    @Override
    public void accept(Integer ignored) {
        TenjinTracker.trackDailyUsage();
    }
}
