/*
 * Reports billing outcomes into the shared state held on subtypeTaFi. A product-details answer
 * forwards each ProductDetails through notifyProductDetails and sets purchasePending to true. An
 * operation start or an error sets purchasePending to false, and an error also stores its
 * BillingResult in lastBillingResult. Every handler, on every path including the early return for
 * null details, ends by calling setupLatch.countDown(), so code waiting on that latch is released
 * whatever the outcome.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingCallback;
import renriVex.app.billing.BillingOperation;

class ProductDetailsCallback extends BillingCallback {
    @Override // renriVex.app.billing.BillingCallback
    public void onProductDetails(@NonNull String res, @NonNull List<ProductDetails> details, boolean isSubscription) {
        // A null list is only logged; the latch is still counted down, and purchasePending keeps
        // its previous value.
        if (details == null) {
            subtypeTaFi.logWithTimestamp(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}));
            subtypeTaFi.setupLatch.countDown();
            return;
        }
        StringBuffer desc = new StringBuffer();
        subtypeTaFi.logWithTimestamp(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}) + details.size());
        subtypeTaFi.logWithTimestamp(codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + details.toString());
        desc.append(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}) + res + codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8));
        // Items are forwarded in list order. An empty list forwards nothing but still sets
        // purchasePending to true below.
        for (int i = 0; i < details.size(); i++) {
            subtypeTaFi.notifyProductDetails(details.get(i));
        }
        subtypeTaFi.logWithTimestamp(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}));
        subtypeTaFi.purchasePending = true;
        subtypeTaFi.setupLatch.countDown();
    }

    @Override // renriVex.app.billing.BillingCallback
    public void onOperationStarted(@NonNull BillingOperation operation, boolean isSubscription) {
        subtypeTaFi.logWithTimestamp(codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + operation.name());
        subtypeTaFi.purchasePending = false;
        subtypeTaFi.setupLatch.countDown();
    }

    @Override // renriVex.app.billing.BillingCallback
    public void onError(@NonNull BillingOperation operation, BillingResult result, boolean isSubscription, String msg) {
        // After any error purchasePending is false, even if an earlier details answer had set it
        // to true.
        subtypeTaFi.purchasePending = false;
        DebugLogger.warn(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}), codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + msg);
        subtypeTaFi.lastBillingResult = result;
        subtypeTaFi.setupLatch.countDown();
    }
}
