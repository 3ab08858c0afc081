/*
 * Routes a Play Billing purchase down one of two paths, looking only at its first product id. When
 * that id is in subtypeTaFi.pendingPurchases but not in pendingSkus, and the map from
 * BillingManager.loadPurchases also holds it, run starts billingClient.queryPurchases with a
 * PurchaseQueryListener that carries this processor and the map. Otherwise, an id already in
 * purchasedProducts is checked against the purchase JSON, reported through notifySuffix and
 * removed from that set, while any other id goes to billingClient.processPurchase. Failures are
 * reported through notifyError with code -1.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;
import renriVex.app.billing.BillingManager;

/**
 * Holds one purchase and its parsed JSON; the purchase supplies product id, order id and payload,
 * while the JSON is used for validation and for one extra string field.
 */
class PurchaseProcessor implements Runnable {

    final Purchase purchase;
    final JSONObject json;

    PurchaseProcessor(Purchase purchase, JSONObject jso) {
        this.purchase = purchase;
        this.json = jso;
    }

    @Override
    public void run() {
        try {
            // If either set is null, the id is not pending, or it is already in pendingSkus,
            // control goes to the else path. An empty product list makes get(0) throw, and the
            // outer catch turns that into notifyError(-1, ...).
            if (subtypeTaFi.pendingPurchases != null && subtypeTaFi.pendingPurchases.contains((this.purchase.getProducts().get(0))) && subtypeTaFi.pendingSkus != null && !subtypeTaFi.pendingSkus.contains((this.purchase.getProducts().get(0)))) {
                // The map's keys are product ids; the loop below only logs each key with its
                // value.
                final Map productMap = BillingManager.loadPurchases();
                Set<String> keys = productMap.keySet();
                for (String key : keys) {
                    DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + key + StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + productMap.get(key));
                }
                // A pending id that is not in the stored map gets no further handling here.
                if (productMap.containsKey(this.purchase.getProducts().get(0))) {
                    DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                    // The listener keeps this processor and the map so the later callback can
                    // reach the purchase and drop its map entry; a false return means the query
                    // did not start and is reported as error -1.
                    if (!subtypeTaFi.billingClient.queryPurchases(subtypeTaFi.activity, new PurchaseQueryListener(this, productMap))) {
                        DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}));
                        subtypeTaFi.notifyError(-1, StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}));
                    }
                }
            } else {
                // Also reached when the pending sets are null; with a null billingClient nothing
                // further happens for this purchase.
                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7));
                if (subtypeTaFi.billingClient != null) {
                    try {
                        DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + (String) this.purchase.getProducts().get(0));
                        // A null purchasedProducts throws here, and the inner catch reports it as
                        // error -1.
                        if (subtypeTaFi.purchasedProducts.contains(this.purchase.getProducts().get(0))) {
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                            // status is computed first so it can be logged and used by both checks
                            // below.
                            boolean status = subtypeTaFi.isValid(this.json);
                            String sku = this.json.optString(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}));
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + sku);
                            if (!StringUtils.isBlank(sku)) {

                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + status);
                                // An invalid purchase whose field equals one decoded constant
                                // leads to BillingManager.record with an empty string, and it
                                // still gets no notifySuffix.
                                if (!status && StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}).equals(sku)) {
                                    BillingManager.record("");
                                }

                                if (status) {
                                    DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                                    subtypeTaFi.notifySuffix((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                    subtypeTaFi.onBillingDisconnected();
                                }
                            } else {
                                // A blank or missing field skips the status check, so the purchase
                                // is reported and onBillingDisconnected runs whatever status was.
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 7) + (String) this.purchase.getProducts().get(0));
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}) + this.purchase.getOrderId());
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + this.purchase.getDeveloperPayload());
                                subtypeTaFi.notifySuffix((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                subtypeTaFi.onBillingDisconnected();
                                DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                            }
                            // Removal runs after both field branches, so a later run for the same
                            // id on this path goes to processPurchase instead.
                            subtypeTaFi.purchasedProducts.remove(this.purchase.getProducts().get(0));
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 7, new byte[]{}));
                        } else {
                            DebugLogger.info(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}) + (String) this.purchase.getProducts().get(0));
                            // Ids not yet in purchasedProducts are handed to the client for
                            // processing rather than reported here.
                            subtypeTaFi.billingClient.processPurchase(subtypeTaFi.activity, this.purchase);
                        }
                    } catch (Exception e) {
                        // Catching here keeps these failures from reaching the outer catch, so
                        // each one is reported once.
                        DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), e.getMessage());
                        subtypeTaFi.notifyError(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // Covers the first path and the get(0) calls in the branch test, which run outside the
            // inner try.
            subtypeTaFi.notifyError(-1, e.getMessage());
            DebugLogger.debug(StringDecoder.decode((byte) 7, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
