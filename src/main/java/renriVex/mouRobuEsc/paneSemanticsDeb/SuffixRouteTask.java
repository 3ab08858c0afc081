/*
 * Runnable that files the string url into one of two saved sets. A url ending in a fixed suffix
 * loses that suffix and goes into restoredPurchases; any other url goes into pendingPurchases. A
 * set is saved through BillingManager.saveSet only when the entry was not already in it, so
 * duplicates are neither added nor saved again.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;

/**
 * 后缀路由。
 */
class SuffixRouteTask implements Runnable {

    final String url;

    SuffixRouteTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        // Without a client or loaded purchases it reports an init failure with code -1 and stores
        // nothing.
        if (subtypeTaFi.billingClient == null || !subtypeTaFi.purchasesLoaded) {
            subtypeTaFi.notifyInitFailure(-1, StringDecoder.decodeB(new byte[]{}, (byte) 8, new byte[]{}));
            return;
        }
        DebugLogger.warn(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 8) + url);
        if (url.endsWith(StringDecoder.decodeB(new byte[]{}, (byte) 8, new byte[]{}))) {
            DebugLogger.info(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 8) + url);
            // The suffix is cut off by its length: for a 12-character url with a 4-character
            // suffix, substring(0, 8) keeps the first 8 characters.
            String key = url.substring(0, url.length() - StringDecoder.decodeB(new byte[]{}, (byte) 8, new byte[]{}).length());
            if (!subtypeTaFi.restoredPurchases.contains(key)) {
                DebugLogger.info(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 8) + key);
                subtypeTaFi.restoredPurchases.add(key);
                BillingManager.saveSet(StringDecoder.decodeB(new byte[]{}, (byte) 8, new byte[]{}), subtypeTaFi.restoredPurchases);
            }
        } else if (!subtypeTaFi.pendingPurchases.contains(url)) {
            subtypeTaFi.pendingPurchases.add(url);
            BillingManager.saveSet(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 8), subtypeTaFi.pendingPurchases);
        }
    }
}
