/*
 * Starts a purchase flow for one SKU after checking the state held on subtypeTaFi. A SKU found in
 * pendingPurchases launches a product purchase directly. A SKU found in restoredPurchases is first
 * verified with verificationKey, and the current purchases are then queried so that an existing
 * plan is changed or a new plan is bought. A SKU in neither set does nothing. Failures are
 * reported through notifyError with code -1 or -2.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.ResultCallback;

class PurchaseRestoreTask implements Runnable {
    final String sku;

    PurchaseRestoreTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        // Without an activity no flow can be launched, so the task only logs a warning and stops
        // without calling notifyError.
        if (subtypeTaFi.activity == null) {
            DebugLogger.warn(codec.StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7));
            return;
        }
        // Code -1 covers a missing client, unavailable services and exceptions thrown below. Code
        // -2 covers a query already in flight and a failed verification.
        if (subtypeTaFi.billingClient == null || !subtypeTaFi.servicesAvailable) {
            subtypeTaFi.notifyError(-1, codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7));
        } else {
            if (subtypeTaFi.queryInFlight) {
                subtypeTaFi.notifyError(-2, codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7));
                return;
            }
            if (subtypeTaFi.billingClient != null) {
                try {
                    // pendingPurchases is checked before restoredPurchases, so a SKU present in
                    // both sets takes the direct product purchase path.
                    if (subtypeTaFi.pendingPurchases.contains(this.sku)) {
                        subtypeTaFi.billingClient.launchProductPurchase(subtypeTaFi.activity, this.sku);
                    } else if (subtypeTaFi.restoredPurchases.contains(this.sku)) {
                        subtypeTaFi.billingClient.verifyPurchase(subtypeTaFi.verificationKey, new ResultCallback() {
                            @Override
                            public void onFailure(String res) {
                                DebugLogger.warn(codec.StringDecoder.decodeKeyFirst((byte) 52, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 52, new byte[]{}) + res);
                                subtypeTaFi.notifyError(-2, codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 52, new byte[]{}));
                            }

                            @Override
                            public void onSuccess(String res) {
                                // The verification payload is stored in lastPayload before the
                                // purchases query is started.
                                subtypeTaFi.lastPayload = res;
                                DebugLogger.debug(codec.StringDecoder.decodeKeyFirst((byte) 52, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 52) + subtypeTaFi.lastPayload);
                                // Falls back to a plain purchase when the query could not be started
                                if (!subtypeTaFi.billingClient.queryPurchases(subtypeTaFi.activity, new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                                        // The query answer is handled by posting to the activity's
                                        // UI thread, and the flow is launched there.
                                        subtypeTaFi.activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // When there is at least one purchase, only the
                                                // first one in the list is used as the plan being
                                                // changed. An empty or null list falls back to a new
                                                // plan purchase.
                                                if (purchases != null && purchases.size() > 0) {
                                                    subtypeTaFi.billingClient.launchPlanChange(subtypeTaFi.activity, (Purchase) purchases.get(0), sku);
                                                } else {
                                                    subtypeTaFi.billingClient.launchPlanPurchase(subtypeTaFi.activity, sku);
                                                }
                                            }
                                        });
                                    }
                                })) {
                                    subtypeTaFi.billingClient.launchPlanPurchase(subtypeTaFi.activity, sku);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Only exceptions thrown while this method runs are caught here. The message
                    // is reported with code -1 and then logged.
                    subtypeTaFi.notifyError(-1, e.getMessage());
                    DebugLogger.debug(codec.StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }
    }
}
