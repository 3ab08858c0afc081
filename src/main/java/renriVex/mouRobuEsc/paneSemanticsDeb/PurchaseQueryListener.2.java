package renriVex.mouRobuEsc.paneSemanticsDeb;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

class PurchaseQueryListener implements PurchasesResponseListener {

    final PurchaseProcessor this$0;
    final Map map;

    PurchaseQueryListener(PurchaseProcessor processor, Map map) {
        this.this$0 = processor;
        this.map = map;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        BillingHelper.activity.runOnUiThread(new PurchaseQueryCallback(this, list));
    }
}
