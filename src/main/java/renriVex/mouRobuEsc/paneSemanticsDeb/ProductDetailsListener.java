/*
 * Handles the result of a product details query made for one purchase, and reports that product's
 * price and currency. Subscriptions take the first pricing phase of the first offer, and other
 * types use the one-time offer. The price is turned from micros into units, stored with the
 * purchase's order id through loSoftwareDerived, and sent with the three tags to
 * trackDetailedEvent. A null or empty list ends the callback with nothing reported.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * queryProductDetailsAsync 结果监听。
 */
class ProductDetailsListener implements ProductDetailsResponseListener {

    final PurchaseCallbackHandler parent;
    final String productType;
    final Purchase purchase;
    /**
     * Three labels passed through unchanged as the first arguments of trackDetailedEvent.
     */
    final String tagA;
    final String tagB;
    final String tagC;

    ProductDetailsListener(PurchaseCallbackHandler parent, String productType,
                           Purchase purchase, String tagA, String tagB, String tagC) {
        this.parent = parent;
        this.productType = productType;
        this.purchase = purchase;
        this.tagA = tagA;
        this.tagB = tagB;
        this.tagC = tagC;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result,
                                         @NonNull QueryProductDetailsResult queryResult) {
        List<ProductDetails> list = queryResult.getProductDetailsList();
        if (list == null || list.size() <= 0) {
            return;
        }
        // Only the first product is used; any further entries in the list are ignored.
        ProductDetails details = list.get(0);
        double price;
        String currency;
        // The constant is the receiver of equals, so a null productType takes the one-time branch
        // instead of throwing.
        if (StringDecoder.decodeB(new byte[]{}, (byte) -88, new byte[]{}).equals(productType)) {
            DebugLogger.info(StringDecoder.decodeB(new byte[]{}, (byte) -88, new byte[]{}), StringDecoder.decodeC((byte) -88, new byte[]{}, new byte[]{}) + details.toString());
            List<ProductDetails.PricingPhase> phases = details.getSubscriptionOfferDetails()
                    .get(0).getPricingPhases().getPricingPhaseList();
            ProductDetails.PricingPhase phase = phases.get(0);
            // Micros are millionths of the currency unit: 4990000 micros becomes 4990000 * 1.0 /
            // 1000000 = 4.99, and multiplying by 1.0 first makes it a double division so the
            // fraction is kept.
            price = phase.getPriceAmountMicros() * 1.0 / 1000000;
            currency = phase.getPriceCurrencyCode();
        } else {
            price = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() * 1.0 / 1000000;
            currency = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        }
        DebugLogger.warn(StringDecoder.decodeB(new byte[]{}, (byte) -88, new byte[]{}), StringDecoder.decodeC((byte) -88, new byte[]{}, new byte[]{}) + price + StringDecoder.decodeB(new byte[]{}, (byte) -88, new byte[]{}) + currency);
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) -88), price + "");
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeB(new byte[]{}, (byte) -88, new byte[]{}), purchase.getOrderId());
        loSoftwareDerived.trackDetailedEvent(tagA, tagB, tagC, price, currency);
    }
}
