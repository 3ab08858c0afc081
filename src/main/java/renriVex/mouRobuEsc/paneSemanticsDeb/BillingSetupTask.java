/*
 * Runs billing setup as a task. It turns the billing manager on in debug mode and loads three
 * saved lists into subtypeTaFi's shared static fields. It then computes a verification key from
 * the activity and builds the billing client with a PurchaseCallbackHandler. Any exception ends
 * setup at that step and is reported through notifySetupError with code -1.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;

class BillingSetupTask implements Runnable {
    @Override
    public void run() {
        DebugLogger.warn(StringDecoder.decodeOne((byte) 8, new byte[]{}, new byte[]{}), StringDecoder.decodeTwo(new byte[]{}, (byte) 8, new byte[]{}));
        try {
            BillingManager.setEnabled(true);
            BillingManager.setDebugMode(true);
            subtypeTaFi.restoredPurchases = BillingManager.loadSavedList(StringDecoder.decodeTwo(new byte[]{}, (byte) 8, new byte[]{}));
            subtypeTaFi.pendingPurchases = BillingManager.loadSavedList(StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) 8));
            subtypeTaFi.pendingSkus = BillingManager.loadSavedList(StringDecoder.decodeOne((byte) 8, new byte[]{}, new byte[]{}));
            // Only the restored and pending purchases go back to the manager; pendingSkus stays in
            // subtypeTaFi, where PurchaseQueryListener2 matches purchases against it.
            BillingManager.setRestoredPurchases(subtypeTaFi.restoredPurchases);
            BillingManager.setPendingPurchases(subtypeTaFi.pendingPurchases);
            subtypeTaFi.verificationKey = subtypeTaFi.getVerificationHash(subtypeTaFi.activity);
            subtypeTaFi.billingClient = BillingManager.getInstance()
                .withListener(subtypeTaFi.activity, new PurchaseCallbackHandler(subtypeTaFi.activity))
                .build(subtypeTaFi.activity);
        } catch (Exception e) {
            subtypeTaFi.notifySetupError(-1, e.getMessage());
        }
    }
}
