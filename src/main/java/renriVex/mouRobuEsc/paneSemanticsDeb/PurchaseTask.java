/*
 * Takes a purchase and a tag. If the purchase lists at least one product, it logs the first
 * product and the tag, records the tag with BillingManager, and passes the tag, signature, first
 * product id, order id and developer payload to subtypeTaFi.immutabilityEntityInte. A purchase
 * with no products does nothing.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;

class PurchaseTask  implements Runnable {
    final Purchase purchase;
    final String tag;

    PurchaseTask(Purchase purchase, String tag) {
        this.purchase = purchase;
        this.tag = tag;
    }

    @Override
    public void run() {

        if (purchase.getProducts().size() > 0) {
            DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 0x07, new byte[]{}, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 0x07, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
            DebugLogger.debug(StringDecoder.decodeWithLeadingKey((byte) 0x07, new byte[]{}, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 0x07, new byte[]{}, new byte[]{}) + tag);
            String signature = purchase.getSignature();
            // Only the first product is used, even when the purchase lists several.
            String subId = (String) purchase.getProducts().get(0);
            String orderId = purchase.getOrderId();
            String developerPayload = purchase.getDeveloperPayload();
            BillingManager.record(tag);
            subtypeTaFi.immutabilityEntityInte(tag, signature, subId, orderId, developerPayload);
        }
    }
}
