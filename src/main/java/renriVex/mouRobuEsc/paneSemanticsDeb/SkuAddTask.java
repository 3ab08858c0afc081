package renriVex.mouRobuEsc.paneSemanticsDeb;

import app.platform.util.logging.Logger;
import renriVex.app.billing.BillingManager;

class SkuAddTask implements Runnable {
    final String sku;

    SkuAddTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (PurchaseController.billingClient == null || !PurchaseController.servicesAvailable) {
            PurchaseController.notifyInitFailure(-1,
                    codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}));
            return;
        }

        Logger.warn(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}),
                codec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 8, new byte[]{}) + sku);
        if (!PurchaseController.pendingSkus.contains(sku)) {
            PurchaseController.pendingSkus.add(sku);
            BillingManager.saveStringList(codec.StringDecoder.decodeKeyFirst((byte) 8, new byte[]{}, new byte[]{}), PurchaseController.pendingSkus);
        }
        if (!PurchaseController.pendingPurchases.contains(sku)) {
            PurchaseController.pendingPurchases.add(sku);
            BillingManager.saveStringList(codec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 8), PurchaseController.pendingPurchases);
        }
    }
}
