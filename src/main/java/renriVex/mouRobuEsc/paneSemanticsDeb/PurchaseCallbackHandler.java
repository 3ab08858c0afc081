/*
 * Receives Play Billing callbacks and turns them into log lines, notifications on subtypeTaFi, and
 * changes to the purchase map that BillingManager loads and saves. isPurchaseValid checks a
 * purchase. It looks up the product type through subtypeTaFi.billingClient and then either writes
 * the purchase JSON into the saved map or hands the purchase to verifyPurchase. onPurchaseConsumed
 * later removes the same product key from that map. setConnected starts follow-up work by running
 * a MenuTask through host and asking subtypeTaFi to restore purchases, while onError routes
 * failures by BillingOperation to the matching notify method.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;

import renriVex.common.distributedBackgroundOpe.UsageTracker;
import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;
import renriVex.app.billing.BillingCallback;
import renriVex.app.billing.BillingOperation;

/**
 * Holds only host itself; the flags and collections it reads or sets, such as purchasesLoaded and
 * pendingSkus, live on subtypeTaFi.
 */
class PurchaseCallbackHandler extends BillingCallback {

    /**
     * Runs the tasks this handler creates and is passed on to restorePurchases and
     * queryProductDetails, so it must be non-null before setConnected or isPurchaseValid run.
     */
    performanceModem host;

    /**
     * There is no null check here, so a null host fails only later, at its first use.
     */
    public PurchaseCallbackHandler(performanceModem host)   {
        this.host = host;
    }

    /**
     * Gives a decoded label for the shouldHandle log line. PURCHASED, PENDING and
     * UNSPECIFIED_STATE each have a case, and any other code falls to default instead of throwing.
     */
    private String describeState(int state) {
        switch (state) {
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{});
            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{});
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase, boolean cancelled) {
        // Runs once per product id, so a purchase with two products is recorded and notified
        // twice, each time with the same order id and developer payload.
        for (String sku : purchase.getProducts()) {
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), sku);
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}), purchase.getOrderId());
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46));
            subtypeTaFi.notifySuffix(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onProductDetails(@NonNull String type, @NonNull List<ProductDetails> productDetailDetailsList, boolean cancelled) {
        // Continues only when cancelled is true; with false the method returns before logging
        // anything.
        if (!cancelled) {
            return;
        }
        // A null list is logged and ignored. An empty list is still logged with size 0, and the
        // loop below then does nothing.
        if (productDetailDetailsList == null) {
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}));
            return;
        }
        StringBuffer buffer = new StringBuffer();
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}) + productDetailDetailsList.size());
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}) + productDetailDetailsList.toString());
        // The buffer holds only the type between two decoded fragments, and the loop adds nothing
        // to it, so the final log line shows the type, not per-item details.
        buffer.append(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + type + StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}));
        // Forwards items in list order, with one notifyProductDetails call per entry.
        for(int i = 0; i < productDetailDetailsList.size(); i++) {
            subtypeTaFi.notifyProductDetails(productDetailDetailsList.get(i));
        }
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + buffer.toString());
    }

    @Override
    public void onPurchases(@NonNull List<Purchase> purchases) {
        // Only logs: a null list gets its own message, otherwise just the count is written and the
        // purchases themselves are not examined.
        if (purchases == null) {
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}));
            return;
        }
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + purchases.size());
    }

    @Override
    public void setConnected(boolean connected) {
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46));
        // The flag is set before the MenuTask is queued and before restorePurchases runs, so both
        // steps start after purchasesLoaded is already true.
        subtypeTaFi.purchasesLoaded = true;
        host.runTask(new MenuTask(this));
        subtypeTaFi.restorePurchases(host);
    }

    /**
     * Returns true whenever it completes, whatever the purchase state. The outcome is reported
     * through notifyError, the saved purchase map or the verification callback, not through the
     * return value.
     */
    @Override
    public boolean isPurchaseValid(@NonNull Purchase purchases, boolean cancelled) {
        StringBuffer buffer = new StringBuffer();
        // A purchase with no products only triggers notifyError with code -1 and skips everything
        // else, including the final buffer log.
        if (purchases.getProducts().size() == 0) {
            subtypeTaFi.notifyError(-1, StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}));
        } else {
            // Only the first product is used: type lookup, tracking, storing and verification all
            // read index 0, so for products [a, b] only a is handled.
            String sku = subtypeTaFi.billingClient.getSkuType(purchases.getProducts().get(0));
            String originalJson = purchases.getOriginalJson();
            String signature = purchases.getSignature();
            String product = purchases.getProducts().get(0);
            // PENDING is accepted here as well as PURCHASED, so a pending purchase is tracked and
            // its product details are queried.
            if ((Purchase.PurchaseState.PURCHASED == purchases.getPurchaseState()) || (Purchase.PurchaseState.PENDING == purchases.getPurchaseState())) {
                buffer.append(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}));
                UsageTracker.getInstance().trackPurchase(product);
                DebugLogger.debug(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + sku +
                        StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + product + StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) +
                        purchases.getPurchaseToken() + StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}) + purchases.getDeveloperPayload());
                DebugLogger.debug(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + purchases.getOriginalJson());
                loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}), product);
                loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), purchases.getOrderId());
                // The listener is built from the values captured above. This query is issued
                // before either type branch, so it runs for every purchased or pending purchase,
                // whatever its type.
                subtypeTaFi.billingClient.queryProductDetails(host, sku, product, new ProductDetailsListener(this, sku, purchases, product, originalJson, signature));
                // The verification type decides whether the purchase is stored locally or verified through the billing client
                if (StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46).equals(sku)) {
                    try {
                        // Reads, changes and writes back the whole map. The product maps to its
                        // original JSON, so a repeat purchase of the same product replaces its
                        // entry. PurchaseUpdateTask is queued only after the save returns, and any
                        // exception from load, save or runTask becomes notifyError(-1, message).
                        Map<String, String> map = BillingManager.loadPurchases();
                        map.put(product, originalJson);
                        BillingManager.savePurchases(map);
                        host.runTask(new PurchaseUpdateTask(this, purchases, product, buffer));
                    } catch (Exception e) {
                        subtypeTaFi.notifyError(-1, e.getMessage());
                        DebugLogger.debug(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), e.getMessage());
                    }
                } else if (StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}).equals(sku)) {
                    // A PENDING purchase reaches this branch but skips verification and produces
                    // no notification, so only PURCHASED is verified.
                    if (Purchase.PurchaseState.PURCHASED == purchases.getPurchaseState()) {
                        DebugLogger.debug(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}));
                        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), product);
                        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), purchases.getOrderId());
                        try {
                            // Verification uses billingClient and verificationKey from
                            // subtypeTaFi. A null client is reported as notifyError(-1, ...)
                            // rather than thrown.
                            if (subtypeTaFi.billingClient != null) {
                                subtypeTaFi.billingClient.verifyPurchase(subtypeTaFi.verificationKey, new PurchaseVerifier(this, product, purchases, originalJson));
                            } else {
                                subtypeTaFi.notifyError(-1, StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}));
                            }
                        } catch (Exception e) {
                            subtypeTaFi.notifyError(-1, e.getMessage());
                            DebugLogger.debug(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), e.getMessage());
                        }
                    }
                }
            } else {
                // Any other state, such as UNSPECIFIED_STATE, passes the state code itself as the
                // error code to notifyError below.
                buffer.append(StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46));
                subtypeTaFi.notifyError(purchases.getPurchaseState(), StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}));
            }
            // The decoded text is used as a format pattern with the first product id as its
            // argument, formatted in the device default locale.
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}), purchases.getProducts().get(0)));
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + buffer.toString());
        }
        return true;
    }

    @Override
    public boolean shouldHandle(@NonNull String type, @NonNull Purchase purchase, boolean cancelled) {
        // A null purchase is logged and returns true, the same answer as a purchase that is not
        // pending.
        if (purchase == null) {
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}));
            return true;
        }
        StringBuffer buffer = new StringBuffer().append(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}) + type + StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + describeState(purchase.getPurchaseState()) + StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46));
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + buffer.toString());
        // The size check keeps get(0) from throwing on an empty product list. For example,
        // products [a] with pendingSkus containing a returns false, while products [] returns
        // true.
        if (purchase.getProducts().size() > 0 && subtypeTaFi.pendingSkus.contains(purchase.getProducts().get(0))) {
            return false;
        }
        return true;
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        // Logs the original JSON, then passes the Purchase unchanged to notifyPurchase.
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + purchase.getOriginalJson());
        subtypeTaFi.notifyPurchase(purchase);
    }

    @Override
    public void onPurchaseConsumed(Purchase purchase, @NonNull String token, boolean cancelled) {
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}) + token);
        // For each product, records and notifies as onPurchaseUpdated does, then deletes that
        // product's entry from the map written in isPurchaseValid.
        for (String sku : purchase.getProducts()) {
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46), sku);
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), purchase.getOrderId());
            subtypeTaFi.notifySuffix(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
            // The map is loaded and saved once per product. For example, saved {a, b} with
            // products [a] leaves {b}, and removing an absent key leaves the map unchanged.
            Map<String, String> map = BillingManager.loadPurchases();
            map.remove(sku);
            BillingManager.savePurchases(map);
        }
    }

    @Override
    public void onOperationStarted(@NonNull BillingOperation operation, boolean cancelled) {
        // Only logs the operation name; no state changes.
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + operation.name());
    }

    @Override
    public void onDisconnected() {
        // Only logs; purchasesLoaded, set in setConnected, is not reset here.
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}));
    }

    @Override
    public void onError(@NonNull BillingOperation operation, BillingResult result, boolean cancelled, String message) {
        // The full error line is logged first, so it is written even when activity is null and
        // nothing else happens.
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + operation.name() + StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}) + result.getResponseCode() + StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + result.getDebugMessage() + StringDecoder.decodeMiddleByte(new byte[]{}, (byte) -46, new byte[]{}) + message);
        // Without an activity, no notify method runs; only a warning is logged.
        if (subtypeTaFi.activity == null) {
            DebugLogger.warn(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}));
            return;
        }
        switch (operation) {
            case SETUP:
                subtypeTaFi.notifySetupError(result.getResponseCode(), result.getDebugMessage());
                break;
            // QUERY failures go only to a debug warning, not to any notify method.
            case QUERY: {
                DebugLogger.warn(StringDecoder.decodeLeadingByte((byte) -46, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailingByte(new byte[]{}, new byte[]{}, (byte) -46) + message);
                break;
            }
            // PURCHASE_UPDATE and PURCHASE share the general notifyError, CONSUME has its own
            // notifier, and any other operation is ignored.
            case PURCHASE_UPDATE:
            case PURCHASE: {
                subtypeTaFi.notifyError(result.getResponseCode(), result.getDebugMessage());
                break;
            }
            case CONSUME: {
                subtypeTaFi.notifyConsumeError(result.getResponseCode(), result.getDebugMessage());
                break;
            }
            default: break;
        }
    }
}
