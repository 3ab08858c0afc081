/*
 * Records a SKU in both pendingSkus and pendingPurchases on subtypeTaFi, and persists each set
 * through BillingManager.saveSet under its own key. Once the SKU is recorded, PurchaseRestoreTask
 * treats it as a direct product purchase. If the client is missing or services are unavailable,
 * the task calls notifyInitFailure with -1 and records nothing.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;

class SkuAddTask implements Runnable {
    final String sku;

    SkuAddTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (subtypeTaFi.billingClient == null || !subtypeTaFi.servicesAvailable) {
            subtypeTaFi.notifyInitFailure(-1,
                    codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}));
            return;
        }

        DebugLogger.warn(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
                codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + sku);
        // Each set is changed and saved only when the SKU is new to it, so running again with the
        // same SKU writes nothing.
        if (!subtypeTaFi.pendingSkus.contains(sku)) {
            subtypeTaFi.pendingSkus.add(sku);
            BillingManager.saveSet(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}), subtypeTaFi.pendingSkus);
        }
        if (!subtypeTaFi.pendingPurchases.contains(sku)) {
            subtypeTaFi.pendingPurchases.add(sku);
            BillingManager.saveSet(codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8), subtypeTaFi.pendingPurchases);
        }
    }
}
