/*
 * Base class of no-op billing hooks, so a subclass overrides only the events it needs. The manager
 * and listeners walk a shared static list of these callbacks. For each event they pass isOurs as
 * whether the callback's sku equals the sku of the operation that fired it.
 */
package renriVex.app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class BillingCallback {
    /**
     * Must hold a non-null value before any event fires, because the listeners call
     * sku.equals(...) on it.
     */
    public String sku = null;

    public boolean isPurchaseValid(@NonNull Purchase p, boolean isOurs) {
        return true;
    }

    public boolean shouldHandle(@NonNull String skuType, @NonNull Purchase p, boolean isOurs) {
        return false;
    }

    public void setConnected(boolean c) {

    }

    public void onPurchaseUpdated(Purchase p, boolean isOurs) {

    }

    public void onPurchaseAcknowledged(Purchase p) {

    }

    public void onPurchaseConsumed(Purchase p, @NonNull String token, boolean isOurs) {

    }

    public void onProductDetails(@NonNull String skuType, @NonNull List<ProductDetails> details, boolean isOurs) {

    }

    public void onPurchases(@NonNull List<Purchase> l) {

    }

    public void onOperationStarted(@NonNull BillingOperation op, boolean isOurs) {

    }

    public void onDisconnected() {

    }

    public void onError(@NonNull BillingOperation op, BillingResult br, boolean isOurs,
                        String skuType) {

    }
}
