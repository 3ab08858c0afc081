/*
 * Reports the outcome of consuming one purchase to every registered callback, keeping the sku and
 * purchase the consume was started for. On OK each callback gets onPurchaseConsumed with the token
 * the billing library returns. Otherwise each gets onError with CONSUME, and the code and debug
 * message are logged when debug logging is on.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class PurchaseConsumeListener implements ConsumeResponseListener {

    final BillingManager manager;
    private String sku;
    private Purchase purchase;

    public PurchaseConsumeListener(BillingManager manager, String sku, Purchase p) {
        this.manager = manager;
        this.sku = sku;
        this.purchase = p;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallback callback : BillingManager.callbacks) {
                // isOurs is true only for callbacks whose sku equals the stored sku, and a null
                // stored sku makes it false for all.
                callback.onPurchaseConsumed(purchase, purchaseToken, callback.sku.equals(sku));
            }
        } else {
            for (BillingCallback callback : BillingManager.callbacks) {
                callback.onError(BillingOperation.CONSUME, result, callback.sku.equals(sku), null);
            }
            if (BillingManager.debugLogging) {
                BillingManager.logMessage(StringDecoder.decodeB(new byte[]{}, (byte) 72, new byte[]{})
                        + result.getResponseCode() +
                        StringDecoder.decodeC((byte) 72, new byte[]{}, new byte[]{})
                        + result.getDebugMessage());
            }
        }
    }
}
