package renriVex.mouRobuEsc.paneSemanticsDeb;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import cydaRio.suOperatorAppl.dataIterativePrecedence.BaseActivity;

class PurchaseQueryListener implements PurchasesResponseListener {
    final BaseActivity activity;

    PurchaseQueryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        activity.runOnUiThread(new PurchaseProcessingTask(this, list));
    }
}
