/*
 * Receives purchase updates from the billing client and passes each purchase through every
 * registered callback, using the key field to decide which callback the update targets. A
 * purchased item for that callback is consumed or acknowledged by BillingManager, depending on the
 * type reported for its first product. A pending item is recorded in the persisted token map under
 * a marker value, and the skip check compares against the same decoded value. Failed responses and
 * null lists go to every callback as PURCHASE_UPDATE errors.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PurchaseUpdateListener implements PurchasesUpdatedListener {
    /**
     * Compared with each callback's sku to tell which callback an update belongs to.
     */
    public String key;

    final BillingManager manager;

    PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
        BillingManager.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -104) + String.valueOf(result.getResponseCode()) + result.getDebugMessage());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase p : purchases) {
                for (BillingCallback c : BillingManager.callbacks) {
                    // The map is fetched again for every purchase and callback pair, not once per
                    // update, so an entry saved in the pending branch is read on the next pass.
                    Map<String, String> cancelledPurchases = BillingManager.getTokenMap();
                    if (StringDecoder.decodeKeyFirst((byte) -104, new byte[]{}, new byte[]{})
                            .equals(cancelledPurchases.get(p.getPurchaseToken()))) {
                        BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}) + p.getSkus().toString());
                        continue;
                    }
                    // isPurchaseValid runs for every callback, but only a callback whose sku
                    // equals key can go on to consume or acknowledge the purchase.
                    boolean forCallback = c.sku.equals(key);
                    boolean verified = c.isPurchaseValid(p, forCallback);
                    // A purchased item for another callback matches neither branch and is ignored
                    // here, while a PENDING purchase is recorded whichever callback is being
                    // visited.
                    if (forCallback && p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && p.getSkus().size() > 0) {
                        String productId = manager.getSkuType(p.getProducts().get(0));
                        BillingManager.log(StringDecoder.decodeKeyFirst((byte) -104, new byte[]{}, new byte[]{}) + p.getProducts().toString() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}) + productId);
                        // While purchases are paused, the purchase is still logged but is neither
                        // consumed nor acknowledged.
                        if (BillingManager.purchasesPaused) continue;
                        if (StringDecoder.decodeKeyFirst((byte) -104, new byte[]{}, new byte[]{}).equals(productId)) {
                            if (verified) {
                                BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}));
                                manager.consumePurchase(key, p);
                            }
                        } else if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}).equals(productId)) {
                            // Acknowledging also needs autoAcknowledge to be on, and it skips
                            // purchases that are already acknowledged.
                            if (verified && BillingManager.autoAcknowledge && !p.isAcknowledged()) {
                                BillingManager.log(StringDecoder.decodeKeyFirst((byte) -104, new byte[]{}, new byte[]{}) + productId);
                                manager.acknowledgePurchase(key, p);
                            }
                        }
                    } else if (p.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        // Recording the token here lets the check above skip this purchase on
                        // later passes, including for the remaining callbacks in this loop.
                        Map<String, String> pending = BillingManager.getTokenMap();
                        pending.put(p.getPurchaseToken(), StringDecoder.decodeKeyFirst((byte) -104, new byte[]{}, new byte[]{}));
                        BillingManager.saveTokenMap(pending);
                        DebugLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -104), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -104) + p.getSkus().toString());
                        BillingManager.log(StringDecoder.decodeKeyFirst((byte) -104, new byte[]{}, new byte[]{}) + p.getSkus().toString());
                    }
                }
            }
        } else {
            if (BillingManager.verboseLogging)
                BillingManager.log(StringDecoder.decodeKeyFirst((byte) -104, new byte[]{}, new byte[]{}) + result.getResponseCode() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -104) + result.getDebugMessage());
            // On this path no purchases are inspected, and each callback gets the error with a
            // flag telling whether its sku equals key.
            for (BillingCallback c : BillingManager.callbacks)
                c.onError(BillingOperation.PURCHASE_UPDATE, result, c.sku.equals(key), null);
        }
    }
}
