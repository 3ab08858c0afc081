/*
 * Handles the acknowledgement result for one purchase and notifies every BillingCallback in
 * BillingManager.callbacks. On OK, each callback gets onPurchaseUpdated with the stored purchase.
 * Otherwise each gets an ACKNOWLEDGE error tagged with the type of the purchase's first product,
 * looked up through the manager, and a debug line is logged when the flag is set.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class PurchaseAcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    private String productId;
    final BillingManager manager;
    private Purchase purchase;
    public PurchaseAcknowledgeCallback(BillingManager manager, String productId, Purchase purchase) {
        this.manager = manager;
        this.productId = productId;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            for (BillingCallback callback: BillingManager.callbacks) {
                // The stored purchase object is what each callback sees; the flag is true only
                // where callback.sku equals productId.
                callback.onPurchaseUpdated(purchase, callback.sku.equals(productId));
            }
        } else {
            for (BillingCallback callback: BillingManager.callbacks) {
                // The type is looked up per callback from the first product only. A purchase with
                // no products gets the literal empty string instead.
                if(purchase.getProducts().size()>0) {
                    callback.onError(BillingOperation.ACKNOWLEDGE, billingResult, callback.sku.equals(productId), manager.getSkuType(purchase.getProducts().get(0)));
                } else{
                    callback.onError(BillingOperation.ACKNOWLEDGE, billingResult, callback.sku.equals(productId), "");
                }
            }

            // This depends only on the shared debugLogging flag and logs the response code and
            // debug message.
            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecoder.decodeSeedMiddle(new byte[]{},
                        (byte) -8, new byte[]{}) + billingResult.getResponseCode()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}, (byte) -8) + billingResult.getDebugMessage());

            }
        }
    }
}
