/*
 * Works through a list of billing purchases on a Runnable, settling each one either through
 * subtypeTaFi.acknowledgePurchase or by reporting a stored pending purchase as a success. A null
 * or empty list skips the loop and goes to subtypeTaFi.handlePurchaseData with the listener's
 * activity. For each purchase, the first product id is compared against the stored purchase JSON
 * read from BillingManager. A stored entry that matches that product and passes isValid is rebuilt
 * into a Purchase, its products are added to subtypeTaFi.purchasedProducts, and
 * notifyPurchaseSuccess is called.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;
import renriVex.app.billing.BillingManager;

class PurchaseProcessingTask implements Runnable {
    final PurchaseQueryListener manager;
    final List purchases;

    PurchaseProcessingTask(PurchaseQueryListener purchaseQueryListener, List list) {
        this.manager = purchaseQueryListener;
        this.purchases = list;
    }

    @Override
    public void run() {
        // On a null or empty list the run ends after the single handlePurchaseData call.
        if (this.purchases == null || this.purchases.size() == 0) {
            subtypeTaFi.handlePurchaseData(this.manager.activity);
            return;
        }
        for (Purchase p : (List<Purchase>) this.purchases) {
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeTrailingKey(new byte[0], new byte[0], (byte) -22) + p.toString());
            // A purchase with no products calls notifyFailure with code -1 and returns, so later
            // purchases in the list are not processed.
            if (p.getProducts() == null || p.getProducts().size() == 0) {
                subtypeTaFi.notifyFailure(-1, StringDecoder.decodeMiddleKey(new byte[0], (byte) -22, new byte[0]));
                return;
            }
            // Only the first product of a multi-product purchase is compared with the stored
            // entry.
            String productId = (String) p.getProducts().get(0);
            String receipt = p.getOriginalJson();
            String pendingPurchaseJson = BillingManager.getStoredPurchase();
            // When no stored purchase exists, the live purchase goes straight to
            // acknowledgePurchase in the else branch.
            if (!StringUtils.isBlank(pendingPurchaseJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(pendingPurchaseJson);
                    String orderId = subtypeTaFi.extractOrderId(jsonObject);
                    jsonObject.put(StringDecoder.decodeTrailingKey(new byte[0], new byte[0], (byte) -22), orderId);
                    DebugLogger.debug(StringDecoder.decodeLeadingKey((byte) -22, new byte[0], new byte[0]), StringDecoder.decodeMiddleKey(new byte[0], (byte) -22, new byte[0]) + jsonObject.toString());
                    // The rebuilt Purchase takes the stored JSON after the order id has been put
                    // into it, with an empty signature.
                    Purchase purchase = new Purchase(jsonObject.toString(), "");
                    boolean isValid = subtypeTaFi.isValid(jsonObject);
                    // The stored pending purchase is only used when it matches this product and is valid
                    if (!jsonObject.optString(StringDecoder.decodeLeadingKey((byte) -22, new byte[0], new byte[0])).equals(productId) || !isValid) {
                        subtypeTaFi.acknowledgePurchase(this.manager.activity, p, productId, receipt);
                    } else {
                        subtypeTaFi.purchasedProducts.addAll(purchase.getProducts());
                        subtypeTaFi.notifyPurchaseSuccess(purchase, pendingPurchaseJson);
                    }
                } catch (JSONException e) {
                    // A JSON failure is only logged, so neither acknowledgePurchase nor a success
                    // call happens for this purchase, and the loop moves on.
                    DebugLogger.debug(StringDecoder.decodeLeadingKey((byte) -22, new byte[0], new byte[0]), e.getMessage());
                }
            } else {
                subtypeTaFi.acknowledgePurchase(this.manager.activity, p, productId, receipt);
            }
        }
    }
}
