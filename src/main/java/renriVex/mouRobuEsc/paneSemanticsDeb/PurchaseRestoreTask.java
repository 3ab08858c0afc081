package renriVex.mouRobuEsc.paneSemanticsDeb;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.platform.util.logging.Logger;
import renriVex.app.billing.ResultCallback;

class PurchaseRestoreTask implements Runnable {
    final String sku;

    PurchaseRestoreTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (PurchaseController.activity == null) {
            Logger.warn(codec.StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7));
            return;
        }
        if (PurchaseController.billingClient == null || !PurchaseController.servicesAvailable) {
            PurchaseController.notifyError(-1, codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7));
        } else {
            if (PurchaseController.queryInFlight) {
                PurchaseController.notifyError(-2, codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 7));
                return;
            }
            if (PurchaseController.billingClient != null) {
                try {
                    if (PurchaseController.pendingPurchases.contains(this.sku)) {
                        PurchaseController.billingClient.launchProductPurchase(PurchaseController.activity, this.sku);
                    } else if (PurchaseController.restoredPurchases.contains(this.sku)) {
                        PurchaseController.billingClient.fetchPayload(PurchaseController.payloadQuery, new ResultCallback() {
                            @Override
                            public void onFailure(String res) {
                                Logger.warn(codec.StringDecoder.decodeKeyFirst((byte) 52, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 52, new byte[]{}) + res);
                                PurchaseController.notifyError(-2, codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 52, new byte[]{}));
                            }

                            @Override
                            public void onSuccess(String res) {
                                PurchaseController.lastPayload = res;
                                Logger.debug(codec.StringDecoder.decodeKeyFirst((byte) 52, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 52) + PurchaseController.lastPayload);
                                // Falls back to a plain purchase when the query could not be started
                                if (!PurchaseController.billingClient.queryPurchases(PurchaseController.activity, new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                                        PurchaseController.activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (purchases != null && purchases.size() > 0) {
                                                    PurchaseController.billingClient.launchPlanChange(PurchaseController.activity, (Purchase) purchases.get(0), sku);
                                                } else {
                                                    PurchaseController.billingClient.launchPlanPurchase(PurchaseController.activity, sku);
                                                }
                                            }
                                        });
                                    }
                                })) {
                                    PurchaseController.billingClient.launchPlanPurchase(PurchaseController.activity, sku);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    PurchaseController.notifyError(-1, e.getMessage());
                    Logger.debug(codec.StringDecoder.decodeKeyFirst((byte) 7, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }
    }
}
