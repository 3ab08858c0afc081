/*
 * Billing callback whose three handlers each record an outcome on subtypeTaFi and then count down
 * setupLatch once, which is what releases the thread waiting in ListenerTask. Only
 * onProductDetails with a non-null list sets subscriptionQueryDone to true; onOperationStarted and
 * onError set it to false, and a null list leaves it as it was. onError also stores the
 * BillingResult that ListenerTask later reports through its response code and debug message.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingCallback;
import renriVex.app.billing.BillingOperation;

class ProductDetailsListener2  extends BillingCallback {

    @Override
    public void onProductDetails(@NonNull String queryTypeName, @NonNull List<ProductDetails> productDetails, boolean isError) {
        if (productDetails == null) {
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x08, new byte[]{}));
            subtypeTaFi.setupLatch.countDown();
        } else {
            // The buffer only ever holds the query type name between two decoded pieces; the loop
            // below adds nothing to it.
            StringBuffer sb = new StringBuffer();

            subtypeTaFi.logWithTimestamp(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x08, new byte[]{}) + productDetails.size());

            subtypeTaFi.logWithTimestamp(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x08) + productDetails.toString());

            sb.append(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x08, new byte[]{})).append(queryTypeName).append(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x08));

            // Each product is forwarded on its own to notifyProductDetails; an empty list forwards
            // none but still marks the query done.
            for (int i = 0; i < productDetails.size(); i++) {
                subtypeTaFi.notifyProductDetails(productDetails.get(i));
            }
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x08) + sb.toString());
            subtypeTaFi.subscriptionQueryDone = true;
            subtypeTaFi.setupLatch.countDown();
        }
    }

    @Override
    public void onOperationStarted(@NonNull BillingOperation op, boolean noUi) {
        subtypeTaFi.logWithTimestamp(StringDecoder.decodeWithLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + op.name());
        subtypeTaFi.subscriptionQueryDone = false;
        // This counts the latch down with subscriptionQueryDone false, before any product details
        // have been delivered.
        subtypeTaFi.setupLatch.countDown();
    }

    @Override
    public void onError(@NonNull BillingOperation op, BillingResult result, boolean noUi, String errorMessage) {
        subtypeTaFi.subscriptionQueryDone = false;
        DebugLogger.warn(StringDecoder.decodeWithLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + errorMessage);
        // The result is kept so ListenerTask can report its response code and debug message
        // instead of the fixed -2.
        subtypeTaFi.lastBillingResult = result;
        subtypeTaFi.setupLatch.countDown();
    }
}
