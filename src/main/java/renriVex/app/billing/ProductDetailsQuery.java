/*
 * Builds a product details request from the SKU lists held statically on BillingManager and sends
 * it to the billing client asynchronously, as a task that can run on any thread. The productType
 * string chooses which SKU list is used, and the same decoded string is set as each product's
 * type. Results go to a ProductDetailsListener, which is given this query so it can reach the
 * manager and listener.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class ProductDetailsQuery implements Runnable {
    final BillingManager manager;
    final BillingCallback listener;
    final String productType;

    ProductDetailsQuery(BillingManager manager, BillingCallback listener, String productType) {
        this.manager = manager;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public void run() {
        // With no client, the listener is told that PRODUCT_DETAILS started, with the flag true,
        // and no query is made.
        if (BillingManager.billingClient == null) {
            listener.onOperationStarted(BillingOperation.PRODUCT_DETAILS, true);
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();

        // A productType that matches neither decoded string leaves the product list empty.
        if (productType.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -58))) {
            for (String id : BillingManager.inAppSkus) {
                QueryProductDetailsParams.Product p = QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -58)).build();
                products.add(p);
            }
        } else if (productType.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}))) {
            for (String id : BillingManager.subsSkus) {
                QueryProductDetailsParams.Product p = QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -58, new byte[]{})).build();
                products.add(p);
            }
        }
        // An empty list, from an unknown type or an empty SKU list, sends no request and calls no
        // listener, so the caller gets no reply.
        if (!products.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
            BillingManager.billingClient.queryProductDetailsAsync(params, new ProductDetailsListener(this));
        }
    }
}
