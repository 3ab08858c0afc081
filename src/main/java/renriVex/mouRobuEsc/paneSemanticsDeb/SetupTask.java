/*
 * Runnable that starts up to two queries, sizes a latch to them, then starts a ListenerTask
 * thread. Without a billing client or loaded purchases it reports error -1 and clears
 * queryInFlight.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import java.util.concurrent.CountDownLatch;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class SetupTask implements Runnable {

    @Override
    public void run() {
        if (subtypeTaFi.billingClient == null || !subtypeTaFi.purchasesLoaded) {
            subtypeTaFi.notifyQueryError(-1, StringDecoder.decodeB(new byte[]{}, (byte) 8, new byte[]{}));
            subtypeTaFi.queryInFlight = false;
            return;
        }
        DebugLogger.warn(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) 8, new byte[]{}));
        if (subtypeTaFi.billingClient == null) {
            return;
        }
        // count is the number of queries started: one for pending in-app purchases and one for
        // restored subscriptions, so it ends at 0, 1 or 2.
        int count = 0;
        if (subtypeTaFi.pendingPurchases.size() > 0) {
            subtypeTaFi.acknowledgeInAppPurchase(subtypeTaFi.activity);
            count++;
        } else {
            subtypeTaFi.purchasePending = true;
        }
        if (subtypeTaFi.restoredPurchases.size() > 0) {
            subtypeTaFi.querySubscriptions(subtypeTaFi.activity);
            count++;
        } else {
            subtypeTaFi.subscriptionQueryDone = true;
        }
        DebugLogger.warn(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}), StringDecoder.decodeB(new byte[]{}, (byte) 8, new byte[]{}) + count);
        // A new latch is made on each run; a count of 0 gives a latch that is already open.
        subtypeTaFi.setupLatch = new CountDownLatch(count);
        try {
            Thread waiter = new Thread(new ListenerTask(this));
            waiter.start();
        } catch (Exception e) {
            subtypeTaFi.notifyQueryError(-1, e.getMessage());
            DebugLogger.debug(StringDecoder.decodeC((byte) 8, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
