/*
 * Queries details for exactly one product, the stored productId with the stored productType, and
 * hands the response straight to the listener the caller supplied, such as
 * ProductDetailsLaunchListener or SubscriptionUpdateStarter. Unlike ProductQueryTask, it reads no
 * SKU lists and notifies no callbacks itself.
 */
package renriVex.app.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class SingleProductQueryTask implements Runnable {
    final BillingManager manager;
    final String productId;
    final String productType;
    final ProductDetailsResponseListener listener;

    SingleProductQueryTask(
            BillingManager manager,
            String productId,
            String productType,
            ProductDetailsResponseListener listener
    ) {
        this.manager = manager;
        this.productId = productId;
        this.productType = productType;
        this.listener = listener; // Store the listener
    }

    @Override
    public void run() {
        // The listener is never invoked on this path, so a caller waiting for the response gets
        // nothing.
        if (BillingManager.billingClient == null) {
            // Do not crash — just abort the task silently
            return;
        }

        List<QueryProductDetailsParams.Product> queryProductList = new ArrayList<>();

        // productId and productType are passed through as given, with no check against the type
        // values ProductQueryTask compares.
        queryProductList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
        );

        if (!queryProductList.isEmpty()) {
            // The response goes to the supplied listener rather than to a ProductDetailsCallback.
            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(queryProductList)
                    .build();

            // Directly call queryProductDetailsAsync on the billingClient
            BillingManager.billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);
        }
    }
}
