/*
 * Acts on one updated purchase according to its state. A purchased item is passed to
 * notifyPurchase, and a PurchaseCleanupTask is then posted on owner.host's UI thread to clear its
 * token entry. A pending item is logged and reported as an error with code 2. Any other state is
 * ignored.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import com.android.billingclient.api.Purchase;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PurchaseUpdateTask implements Runnable {
    final PurchaseCallbackHandler owner;
    final Purchase purchase;
    final String productId;
    /**
     * Shared buffer supplied by the caller; only the pending branch appends to it.
     */
    final StringBuffer log;

    PurchaseUpdateTask(PurchaseCallbackHandler owner, Purchase purchase, String productId, StringBuffer log) {
        this.owner = owner;
        this.purchase = purchase;
        this.productId = productId;
        this.log = log;
    }

    @Override
    public void run() {
        // Purchase.PurchaseState.PURCHASED
        if (this.purchase.getPurchaseState() == 1) {
            subtypeTaFi.notifyPurchase(this.purchase);
            // The cleanup is posted only after notifyPurchase has returned, and it runs on the UI
            // thread of owner.host.
            owner.host.runOnUiThread(new PurchaseCleanupTask(this));
            return;
        }
        // Purchase.PurchaseState.PENDING
        if (this.purchase.getPurchaseState() == 2) {
            DebugLogger.info(codec.StringDecoder.decodeKeyFirst((byte) -87, new byte[]{}, new byte[]{}), this.purchase.getOrderId());
            DebugLogger.info(codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -87), this.productId);
            this.log.append(codec.StringDecoder.decodeKeyFirst((byte) -87, new byte[]{}, new byte[]{}));
            subtypeTaFi.notifyError(this.purchase.getPurchaseState(), codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -87));
        }
    }
}
