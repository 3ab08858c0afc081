package renriVex.entStream.taQuaProgress.analytics;

import java.util.function.Consumer;

/**
 * Consumidor que registra transacao de compra.
 * Delega para TenjinTracker.trackTransaction.
 */
class TransactionConsumer implements Consumer<TransactionData> {
    @Override
    public void accept(TransactionData txnData) {
        TenjinTracker.trackTransaction(txnData);
    }
}
