/*
 * Runnable that, once a billing client exists and purchases are loaded, resets the purchased list
 * and two flags, then runs consumePurchases and then restorePurchases on the stored activity;
 * otherwise it reports failure code -1 and stops.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import java.util.ArrayList;

class RestoreTask implements Runnable {

    @Override
    public void run() {
        if (subtypeTaFi.billingClient == null || !subtypeTaFi.purchasesLoaded) {
            subtypeTaFi.notifyFailure(-1, StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}));
            return;
        }
        if (subtypeTaFi.billingClient != null) {
            if (subtypeTaFi.purchasedProducts == null) {
                subtypeTaFi.purchasedProducts = new ArrayList<>();
            }
            // The list is created if missing and cleared, so entries from earlier runs are not
            // kept.
            subtypeTaFi.purchasedProducts.clear();
            subtypeTaFi.noStoredPurchase = false;
            subtypeTaFi.setupFinished = false;
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}));
            subtypeTaFi.consumePurchases(subtypeTaFi.activity);
            subtypeTaFi.logWithTimestamp(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}));
            subtypeTaFi.restorePurchases(subtypeTaFi.activity);
        }
    }
}
