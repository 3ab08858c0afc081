/*
 * Builds one product-details query from one of BillingManager's shared SKU lists, sends it on the
 * shared billingClient, and routes the answer to a ProductDetailsCallback. productType selects the
 * list: one decoded type value pairs with inAppSkus and another with subsSkus, and each product is
 * tagged with that same type. An unmatched type or an empty list sends no query. productId is not
 * queried on its own; it only travels to the callback to mark which callbacks match.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Runnable for product querying.
 */
class ProductQueryTask implements Runnable {
    final BillingManager manager;
    final String productId;
    final String productType;

    ProductQueryTask(BillingManager manager, String productId, String productType) {
        this.manager = manager;
        this.productId = productId;
        this.productType = productType;
    }


    @Override
    public void run() {
        // Without a client, callbacks are told a QUERY operation started and the task ends, so no
        // result or error follows.
        if (BillingManager.billingClient == null) {
            for (BillingCallback callback: BillingManager.callbacks) {
                callback.onOperationStarted(BillingOperation.QUERY, callback.sku.equals(productId));
            }
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // equals is called on productType, so a null type throws here.
        if (productType.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) -58))) {
            for (String skuName: BillingManager.inAppSkus){
                DebugLogger.info(StringDecoder.decodeSeedFirst((byte) -58,
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -58, new byte[]{}) + skuName);
                // Each SKU is tagged with the same decoded type its branch matched.
                productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(skuName)
                                .setProductType(StringDecoder.decode(new byte[]{},
                                        new byte[]{}, (byte) -58))
                                .build());
            }
        } else if (productType.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -58,
                new byte[]{}))) {
            for(String skuName: BillingManager.subsSkus){
                DebugLogger.info(StringDecoder.decodeSeedFirst((byte) -58,
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decodeSeedMiddle(new byte[]{},
                        (byte) -58, new byte[]{}) + skuName);
                productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(skuName)
                                .setProductType(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -58,
                                        new byte[]{}))
                                .build());
            }
        }
        // The list is empty when the type matches neither branch or the chosen SKU list is empty.
        // Then no query is sent and no callback is told anything.
        if (!productList.isEmpty()) {
            QueryProductDetailsParams skuDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
            // A single async call covers all the SKUs. The callback gets productType and productId
            // so it can fan the response out.
            BillingManager.billingClient.queryProductDetailsAsync(skuDetailsParams, new ProductDetailsCallback(productType, productId));
        }
    }
}
