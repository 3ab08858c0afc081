/*
 * Finishes the check that PurchaseProcessor starts once the purchase query returns. It scans the
 * returned purchases for the processor's first product id. When the id is found and billingClient
 * exists, the purchase goes to processOwnedPurchase. When it is not found, the purchase is
 * reported through notifySuffix, its entry is removed from the listener's map, and the map is
 * saved with BillingManager.savePurchases. A null list is reported as error -1.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;

class PurchaseQueryCallback implements Runnable {

    /**
     * this$1.this$0 is the PurchaseProcessor that started the query, and this$1.map is the map it
     * passed to the listener.
     */
    final PurchaseQueryListener this$1;
    final List purchases;

    PurchaseQueryCallback(PurchaseQueryListener listener, List purchases) {
        this.this$1 = listener;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        if (this.purchases == null) {
            DebugLogger.debug(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -83), StringDecoder.decode((byte) -83, new byte[]{}, new byte[]{}));
            subtypeTaFi.notifyError(-1, StringDecoder.decode((byte) -83, new byte[]{}, new byte[]{}));
        } else {
            // Check whether the processed product is among the queried purchases
            boolean flag = false;
            Iterator iterator = this.purchases.iterator();
            String s;
            // The scan compares only each purchase's first product id: for returned products [A,
            // B] and processed product B, A fails, then B sets flag and breaks; an empty list
            // leaves flag false.
            do {
                if (!iterator.hasNext()) {
                    break;
                }

                 s = (String) ((Purchase) iterator.next()).getProducts().get(0);
                if(s.equals(this.this$1.this$0.purchase.getProducts().get(0))){
                    flag=true;
                    break;
                }
            } while (true);
            DebugLogger.info(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -83), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -83) + flag);
            if (flag) {
                DebugLogger.debug(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -83), StringDecoder.decode((byte) -83, new byte[]{}, new byte[]{}));
                // With a null billingClient, nothing further happens for a found purchase.
                if (subtypeTaFi.billingClient != null) {
                    subtypeTaFi.billingClient.processOwnedPurchase(subtypeTaFi.activity, this.this$1.this$0.purchase);
                }
            } else {
                DebugLogger.info(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -83), StringDecoder.decode((byte) -83, new byte[]{}, new byte[]{}));
                subtypeTaFi.notifySuffix((String) this.this$1.this$0.purchase.getProducts().get(0), this.this$1.this$0.purchase.getOrderId(), this.this$1.this$0.purchase.getDeveloperPayload());
                PurchaseQueryListener listener = this.this$1;
                // Removing and then saving stops the stored map from holding this id, so a later
                // PurchaseProcessor run for it fails the containsKey check and does not query
                // again.
                listener.map.remove(listener.this$0.purchase.getProducts().get(0));
                BillingManager.savePurchases(this.this$1.map);
            }
        }
    }

}
