package renriVex.entStream.taQuaProgress.analytics;

/**
 * Dados de transacao repassados a TenjinTracker.trackTransaction.
 */
public class TransactionData {
        public String transactionId;
        public String productId;
        public String currency;
        public double price;
        public String receipt;
    }
