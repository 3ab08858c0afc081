/*
 * Handles the answer to a purchases query. On response code 0 it logs each purchase. It also
 * records the product id of any purchase whose first product is in subtypeTaFi.pendingSkus and
 * notifies subtypeTaFi of that purchase. Whatever the result, it then marks setup finished and
 * logs the setup state.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseQueryListener2 implements PurchasesResponseListener {
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult queryResult, @NonNull List<Purchase> purchases) {
        if (queryResult.getResponseCode() == 0 && purchases != null) {
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeOne((byte) 8, new byte[]{}, new byte[]{}) + purchases.size());
            for (Purchase purchase : purchases) {
                subtypeTaFi.logWithTimestamp(StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) 8) + purchase.toString());
                // Only the first product id is checked, so a purchase counts only when that id is
                // pending; the size check avoids an index error on an empty product list.
                if (purchase.getProducts().size() > 0 && subtypeTaFi.pendingSkus.contains(purchase.getProducts().get(0))) {
                    subtypeTaFi.logWithTimestamp(StringDecoder.decodeOne((byte) 8, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                    subtypeTaFi.purchasedProducts.add(purchase.getProducts().get(0));
                    subtypeTaFi.notifyPurchase(purchase);
                }
            }
        }
        subtypeTaFi.setupFinished = true;
        subtypeTaFi.logSetupState();
    }
}
