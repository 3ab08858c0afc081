/*
 * Receives the result of an asynchronous product-details query, such as the one ProductQueryTask
 * starts, and passes it to every BillingCallback in the shared BillingManager.callbacks list. On
 * an OK response with a non-null list, it logs the details and hands the whole list to each
 * callback. Otherwise each callback gets a QUERY error, with extra logging when debug logging is
 * on. The stored productId does not limit the results; it only decides which callbacks are flagged
 * as the match.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProductDetailsCallback implements ProductDetailsResponseListener {
    private String productType;
    /**
     * Compared against each callback's sku to set the match flag; it is never used to filter
     * productDetailsList.
     */
    private String productId;

    public ProductDetailsCallback(String productType, String productId) {
        this.productType = productType;
        this.productId = productId;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult details) {
        List<ProductDetails> productDetailsList = details.getProductDetailsList();
        // Both checks must pass. An OK code with a null list, or a list with a failing code, goes
        // to the error branch, so callbacks never receive a null list from here.
        if (billingResult.getResponseCode() == BillingResponseCode.OK && productDetailsList != null) {
            DebugLogger.debug(StringDecoder.decodeSeedFirst((byte) 101,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeSeedFirst((byte) 101,
                    new byte[]{},
                    new byte[]{}) + billingResult.getDebugMessage());
            DebugLogger.debug(StringDecoder.decodeSeedFirst((byte) 101,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{},
                    (byte) 101) + productDetailsList.size());
            // Logs each returned product id. This runs before any callback is notified.
            for (ProductDetails productDetails : productDetailsList) {
                DebugLogger.debug(StringDecoder.decodeSeedFirst((byte) 101,
                        new byte[]{}, new byte[]{}),
                        StringDecoder.decodeSeedFirst((byte) 101,
                        new byte[]{},
                        new byte[]{}) + productDetails.getProductId());
            }
            // Forward the info to the callbacks
            for (BillingCallback callback : BillingManager.callbacks) {
                // Every callback receives the full list. The flag is true only where callback.sku
                // equals productId: with callbacks for skus a and b and productId b, only b's
                // callback gets true. A null callback.sku would throw here.
                callback.onProductDetails(productType, productDetailsList, callback.sku.equals(productId));
            }
        } else {
            for (BillingCallback callback : BillingManager.callbacks) {
                // productType is passed along so a handler can tell which kind of query failed.
                callback.onError(BillingOperation.QUERY, billingResult, callback.sku.equals(productId), productType);
            }

            // This second log, with the response code and debug message, depends only on the
            // shared debugLogging flag and not on DebugLogger.
            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecoder.decodeSeedFirst((byte) 101,
                        new byte[]{}, new byte[]{})
                        + billingResult.getResponseCode() + StringDecoder.decodeSeedFirst((byte) 101, new byte[]{},
                        new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
