/*
 * Launches a subscription purchase from a product-details response, choosing between a plain
 * purchase and a replacement of an existing subscription. It compares the first returned product
 * id with the first product of oldPurchase. If they match, it launches a normal flow; otherwise it
 * attaches update parameters that carry the old purchase token. Both paths use the first
 * subscription offer's token and the shared BillingManager.billingClient with the stored activity.
 * Any exception is logged and reported to callbacks as a PURCHASE operation start, while a null or
 * empty list returns with no notice.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SubscriptionUpdateStarter implements ProductDetailsResponseListener {
    /**
     * oldPurchase supplies both the product id used in the comparison and the token handed over
     * for replacement.
     */
    final Purchase oldPurchase;
    final BillingManager manager;
    final Activity activity;
    /**
     * Used only for the match flag when reporting a failure.
     */
    final String productId;

    SubscriptionUpdateStarter(BillingManager manager, Purchase oldPurchase, Activity activity, String productId) {
        this.manager = manager;
        this.oldPurchase = oldPurchase;
        this.activity =  activity;
        this.productId =  productId;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult details) {
        try {
            List<ProductDetails> productDetailsList = details.getProductDetailsList();
            ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParams;

            // Null or empty list: no flow is launched and no callback is notified.
            if (productDetailsList == null || productDetailsList.isEmpty()) {
                return;
            }

            // A purchase with no products always takes the replacement branch. For example, if the
            // old product is X, details for X give a plain flow and details for Y give a
            // replacement.
            if (oldPurchase.getProducts().size() > 0 && productDetailsList.get(0).getProductId().equals(oldPurchase.getProducts().get(0))) {
                // Same product as the old purchase: plain purchase flow
                productDetailsParams = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );
                // Offer personalization is set to true here, in the replacement branch, and in
                // ProductDetailsLaunchListener.
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParams)
                        .setIsOfferPersonalized(true)
                        .build();
                // The returned BillingResult is not checked. A null billingClient throws into the
                // catch.
                BillingManager.billingClient.launchBillingFlow(activity, purchaseParams);
            } else {
                // It's an upgrade/downgrade
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(oldPurchase.getPurchaseToken())
                                        .setSubscriptionReplacementMode(1).build()
                        )
                        .setProductDetailsParamsList(
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetailsList.get(0))
                                                .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                                .build()
                                )
                        )
                        .setIsOfferPersonalized(true)
                        .build();
                // The same first-offer rule applies here. A null or empty subscription offer list
                // throws and is handled by the catch.
                BillingManager.billingClient.launchBillingFlow(activity, purchaseParams);
            }
        } catch (Exception exception) {
            // getMessage may return null, and string concatenation then appends the text null.
            DebugLogger.debug(StringDecoder.decodeSeedFirst((byte) -58,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}, (byte) -58) + exception.getMessage());
            // As in ProductDetailsLaunchListener, failure is reported through onOperationStarted
            // with PURCHASE. The flag is true only where callback.sku equals productId.
            for (BillingCallback callback: BillingManager.callbacks) {
                callback.onOperationStarted(BillingOperation.PURCHASE, callback.sku.equals(productId));
            }
        }
    }
}
