/*
 * Reacts to the billing service connecting or dropping for one sku. On a successful setup it tells
 * every registered callback whether it owns this sku. It then has the manager prepare the
 * connection, check support and query purchases, and hands the query results to handlePurchases.
 * On failure it logs the response code and debug message and reports a SETUP error to every
 * callback. A disconnect notifies all callbacks, then logs.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class BillingSetupListener implements BillingClientStateListener {

    final String sku;
    final BillingManager manager;

    BillingSetupListener(BillingManager m, String s) {
        manager = m;
        sku = s;
    }

    @Override
    public void onBillingServiceDisconnected() {
        for (BillingCallback callback : BillingManager.callbacks) {
            callback.onDisconnected();
        }
        BillingManager.logMessage(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -58));
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        DebugLogger.warn(StringDecoder.decodeC((byte) -58, new byte[]{},
                new byte[]{}), StringDecoder.decodeB(new byte[]{},
                (byte) -58, new byte[]{}));
        // Any code other than OK goes to the error branch.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallback callback : BillingManager.callbacks) {
                // Only callbacks whose sku matches this listener's sku are marked connected. With
                // callbacks for "a" and "b" and a setup for "b", the first gets false and the
                // second true.
                callback.setConnected(callback.sku.equals(sku));
            }
            manager.prepareConnection(sku);
            manager.checkSupport(sku);
            manager.queryPurchases(sku, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult queryResult,
                                                     @NonNull List<Purchase> purchases) {
                    manager.handlePurchases(sku, StringDecoder.decodeB(new byte[]{}, (byte) 111,
                            new byte[]{}), purchases);
                }
            });
        } else {
            BillingManager.logMessage(StringDecoder.decodeB(new byte[]{}, (byte) -58, new byte[]{})
                    + result.getResponseCode());
            BillingManager.logMessage(StringDecoder.decodeA(new byte[]{}, new byte[]{},
                    (byte) -58) + result.getDebugMessage());
            for (BillingCallback callback : BillingManager.callbacks) {
                // Setup errors carry a null sku type, since no product type is involved.
                callback.onError(BillingOperation.SETUP, result, callback.sku.equals(sku), null);
            }
        }
    }
}
