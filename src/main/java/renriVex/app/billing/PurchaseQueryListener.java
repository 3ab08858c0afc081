/*
 * Handles a purchases query started for an activity with parallel lists of skus and plan ids. It
 * first passes all purchases to the manager's shared handling. Then, for each purchase, it finds
 * the index of its first product id in skus and calls handlePurchase with the plan id at that
 * index, or null.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseQueryListener implements PurchasesResponseListener {

    final BillingManager manager;
    final Activity activity;
    final List skus;
    final List planIds;

    PurchaseQueryListener(BillingManager m, Activity a, List s, List p) {
        manager = m;
        activity = a;
        skus = s;
        planIds = p;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        manager.handlePurchases(manager.getActivityKey(activity), StringDecoder.decodeA(new byte[]{},
                new byte[]{}, (byte) -58), purchases);
        if (purchases != null) {
            for (Purchase p : purchases) {
                if (p.getProducts().size() > 0) {
                    // Only the first product of a purchase is matched. For example, products ["x"]
                    // against skus ["a","b"] gives -1, and that purchase is skipped.
                    int i = skus.indexOf((String) p.getProducts().get(0));
                    if (i != -1) {
                        // the plan id at the same index as the product, if one was given
                        if (planIds != null && i < planIds.size()) {
                            manager.handlePurchase(activity, p, (String) planIds.get(i));
                        } else {
                            manager.handlePurchase(activity, p, null);
                        }
                    }
                } else {
                    // A purchase with no products is still handled, with no plan id.
                    manager.handlePurchase(activity, p, null);
                }
            }
        }
    }
}
