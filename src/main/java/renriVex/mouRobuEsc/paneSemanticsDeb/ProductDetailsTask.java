/*
 * Turns one ProductDetails into a price, title and description, and passes them with the product
 * id to subtypeTaFi.parPriPack. When the product type equals a decoded string, the price comes
 * from the pricing phases of the subscription offers; otherwise it comes from the one-time
 * purchase offer. An exception while reading the price is only logged, so parPriPack is still
 * called with whatever price was set by then.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.ProductDetails;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ProductDetailsTask implements Runnable {
    final ProductDetails productDetails;
    ProductDetailsTask(ProductDetails details) {
        this.productDetails = details;
    }
    @Override
    public void run() {
        String productId = productDetails.getProductId();
        // Default price, kept when no phase or offer supplies one or when reading them throws.
        String price = StringDecoder.decodeTwo(new byte[]{}, (byte) 7, new byte[]{});
        try {
            DebugLogger.info(StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeTwo(new byte[]{}, (byte) 7, new byte[]{}) + productDetails.toString());
            if (StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) 7).equals(productDetails.getProductType())) {
                // Offers are scanned in turn and the break only leaves the phase loop, so a later
                // offer overwrites an earlier one. For example, offers with phases [0, 1990000]
                // and [0, 990000] end with the second offer's formatted price.
                for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
                    DebugLogger.info(StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeTwo(new byte[]{}, (byte) 7, new byte[]{}) + offer.toString());
                    // first phase with a non-zero price
                    for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                        if (phase.getPriceAmountMicros() > 0) {
                            price = phase.getFormattedPrice();
                            break;
                        }
                    }
                }
            } else {
                // A product without one-time offer details makes this call throw, and the catch
                // below keeps the default price.
                price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}), e.getMessage());
        }
        String title = productDetails.getTitle();
        String description = productDetails.getDescription();
        DebugLogger.info(StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}), StringDecoder.decodeOne((byte) 7, new byte[]{}, new byte[]{}) + productId + StringDecoder.decodeTwo(new byte[]{}, (byte) 7, new byte[]{}) + price + StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) 7) + title + StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) 7) + description);
        subtypeTaFi.parPriPack(productId, price, title, description);
    }
}
