/*
 * Passes the result of a purchases query to the billing manager, keyed by the activity the query
 * was made for, without matching purchases to any plan ids.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class ActivePurchaseQueryListener implements PurchasesResponseListener {

    final BillingManager manager;
    final Activity activity;

    ActivePurchaseQueryListener(BillingManager m, Activity a) {
        manager = m;
        activity = a;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        // The billing result is never checked here, so the purchase list goes to handlePurchases
        // whatever the response code.
        manager.handlePurchases(manager.getActivityKey(activity), StringDecoder.decodeA(new byte[]{},
                new byte[]{}, (byte) -58), purchases);
    }
}
