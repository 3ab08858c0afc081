/*
 * Takes the result of an owned-purchases query and hands the purchase list to a task run on the UI
 * thread. Each constructor picks one of two modes: with a processor and map, the list goes to a
 * PurchaseQueryCallback on the activity held by subtypeTaFi; with only an activity, it goes to a
 * PurchaseProcessingTask on that activity. The BillingResult is never checked.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;

/** Owned purchases for a subscription restore (activity), or for a purchase the engine settles (this$0, map). */
class PurchaseQueryListener implements PurchasesResponseListener {
    final performanceModem activity;
    final PurchaseProcessor this$0;
    /**
     * Null when built with only an activity, and set only in the processor mode.
     */
    final Map map;

    PurchaseQueryListener(performanceModem activity) {
        this.activity = activity;
        this.this$0 = null;
        this.map = null;
    }

    PurchaseQueryListener(PurchaseProcessor processor, Map map) {
        this.activity = null;
        this.this$0 = processor;
        this.map = map;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // The mode is chosen by whether this$0 is null. The activity constructor always leaves it
        // null, so the fallback path always has a non-null activity.
        if (this$0 != null) {
            subtypeTaFi.activity.runOnUiThread(new PurchaseQueryCallback(this, list));
            return;
        }
        activity.runOnUiThread(new PurchaseProcessingTask(this, list));
    }
}
