/*
 * Turns a product-details response into a purchase screen. It takes the first returned product,
 * picks an offer token for it and calls launchBillingFlow on the shared
 * BillingManager.billingClient with the stored activity. For the subscription type the token comes
 * from the first subscription offer; for any other type it comes from the one-time offer. Any
 * exception on that path is logged and reported to every callback as a PURCHASE operation start. A
 * null or empty list returns with no notice at all.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProductDetailsLaunchListener implements ProductDetailsResponseListener {
    final String productType;
    final BillingManager manager;
    final Activity activity;
    final String productId;


    ProductDetailsLaunchListener(BillingManager manager, String productType, Activity activity, String productId) {
        this.manager = manager;
        this.productType = productType;
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult details) {
        try {
            List<ProductDetails> productDetailsList = details.getProductDetailsList();

            // No product means no flow, and callbacks hear nothing, unlike the exception path
            // below.
            if (productDetailsList == null || productDetailsList.isEmpty()) {
                return;
            }

            ImmutableList<BillingFlowParams.ProductDetailsParams> subProductDetailsParams;

            // This is the same decoded value ProductQueryTask pairs with subsSkus, so this branch
            // handles subscriptions. Because equals is called on the constant, a null productType
            // simply falls to the else branch.
            if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -58,
                    new byte[]{}).equals(productType)) {
                // Only the first product and its first subscription offer are used. A null or
                // empty offer list throws and is handled by the catch.
                subProductDetailsParams = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .setOfferToken(productDetailsList.get(0)
                                        .getSubscriptionOfferDetails()
                                        .get(0)
                                        .getOfferToken())
                                .build());
            } else {
                // If getOneTimePurchaseOfferDetails returns null, the resulting
                // NullPointerException is caught below.
                subProductDetailsParams = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .setOfferToken(productDetailsList.get(0)
                                        .getOneTimePurchaseOfferDetails()
                                        .getOfferToken())
                                .build());
            }

            BillingFlowParams purchaseParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(subProductDetailsParams)
                            .setIsOfferPersonalized(true)
                            .build();
            // The returned BillingResult is not checked here. A null billingClient also throws
            // into the catch.
            BillingManager.billingClient.launchBillingFlow(activity, purchaseParams);
        } catch (Exception exception) {
            DebugLogger.debug(StringDecoder.decodeSeedFirst((byte) -58,
                    new byte[]{},
                    new byte[]{}), exception.getMessage());
            // Failure is signalled through onOperationStarted with PURCHASE, not onError. Each
            // callback's flag is true only when its sku equals productId.
            for (BillingCallback callback: BillingManager.callbacks) {
                callback.onOperationStarted(BillingOperation.PURCHASE, callback.sku.equals(productId));
            }
        }
    }
}
