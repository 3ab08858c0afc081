/*
 * Handles the answer to a product details query, reading the listener and productType from the
 * ProductDetailsQuery it was built with. When the response is OK and a list came back, it logs the
 * debug message, the list size and each product id, then hands the whole list to that one
 * listener. Otherwise it reports a PRODUCT_DETAILS error to the same listener and logs the code
 * and message only when debug logging is on. Unlike the other listeners, it reports to one
 * callback rather than the shared list and always passes isOurs as true.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProductDetailsListener implements ProductDetailsResponseListener {

    final ProductDetailsQuery context;

    ProductDetailsListener(ProductDetailsQuery pq) {
        context = pq;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result,
                                         @NonNull QueryProductDetailsResult detailsResult) {
        List<ProductDetails> skuDetailsList = detailsResult.getProductDetailsList();
        // An OK code with a null list still counts as a failure, so onProductDetails never
        // receives null.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            DebugLogger.debug(StringDecoder.decodeB(new byte[]{}, (byte) -101,
                    new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) -101,
                    new byte[]{}) + result.getDebugMessage());
            DebugLogger.debug(StringDecoder.decodeB(new byte[]{}, (byte) -101,
                    new byte[]{}), StringDecoder.decodeC((byte) -101, new byte[]{},
                    new byte[]{}) + skuDetailsList.size());
            for (ProductDetails d : skuDetailsList) {
                DebugLogger.info(StringDecoder.decodeB(new byte[]{}, (byte) -101,
                        new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) -101,
                        new byte[]{}) + d.getProductId());
            }
            context.listener.onProductDetails(context.productType, skuDetailsList, true);
        } else {
            context.listener.onError(BillingOperation.PRODUCT_DETAILS, result, true, context.productType);
            if (BillingManager.debugLogging) {
                BillingManager.logMessage(StringDecoder.decodeA(new byte[]{}, new byte[]{},
                        (byte) -101) + result.getResponseCode()
                        + StringDecoder.decodeB(new byte[]{}, (byte) -101,
                        new byte[]{}) + result.getDebugMessage());
            }
        }
    }
}
