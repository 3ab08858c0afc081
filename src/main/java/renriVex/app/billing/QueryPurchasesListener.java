/*
 * Hands the result of a purchases query to every registered callback. On an OK response, each
 * callback receives the full purchase list. Otherwise, each callback receives a QUERY_PURCHASES
 * error, flagged by whether its sku equals the key given at construction.
 */
package renriVex.app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class QueryPurchasesListener implements PurchasesResponseListener {
    final BillingManager manager;
    private String key;

    public QueryPurchasesListener(BillingManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (BillingCallback c : BillingManager.callbacks)
                c.onPurchases(purchases);
        } else {
            // Every callback is told of the error, not only the one matching key, and the flag
            // lets each one tell whether the query was its own.
            for (BillingCallback c : BillingManager.callbacks) {
                c.onError(BillingOperation.QUERY_PURCHASES, result, c.sku.equals(key), null);
            }
        }
    }
}
