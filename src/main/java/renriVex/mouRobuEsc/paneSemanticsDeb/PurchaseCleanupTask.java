/*
 * Removes a handled purchase's entry from the persisted token map. PurchaseUpdateTask posts this
 * task to the UI thread when a purchase is in the purchased state, and the purchase is read
 * through that task.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import java.util.Map;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;

class PurchaseCleanupTask implements Runnable {
    final PurchaseUpdateTask task;

    PurchaseCleanupTask(PurchaseUpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Map<String, String> data = BillingManager.getTokenMap();
        // When the token has no entry, get returns null and equals is false, so nothing is logged,
        // removed or saved.
        if (codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124).equals(data.get(this.task.purchase.getPurchaseToken()))) {
            DebugLogger.info(codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124), (String) this.task.purchase.getProducts().get(0));
            DebugLogger.info(codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124), this.task.purchase.getOrderId());
            data.remove(this.task.purchase.getPurchaseToken());
            BillingManager.saveTokenMap(data);
        }
    }
}
