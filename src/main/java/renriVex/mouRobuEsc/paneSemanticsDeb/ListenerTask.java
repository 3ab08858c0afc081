/*
 * Waits on the shared setupLatch that the ProductDetailsListener2 callbacks count down, then reads
 * the state those callbacks leave on subtypeTaFi to pick one outcome. When a purchase is pending
 * and the product query finished, it calls notifyLocReg. Otherwise it reports an error through
 * notifyQueryError, with code -2 when no billing result was stored, or with the stored result's
 * response code and debug message. It clears queryInFlight before choosing. An interrupt while
 * waiting only logs a debug line, so neither notification is sent.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ListenerTask  implements Runnable {
    final SetupTask owner;

    ListenerTask(SetupTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x06));

            // Blocks this thread until the latch reaches zero; each ProductDetailsListener2
            // callback counts it down once.
            subtypeTaFi.setupLatch.await();

            subtypeTaFi.queryInFlight = false;
            if (subtypeTaFi.purchasePending && subtypeTaFi.subscriptionQueryDone) {
                DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x06));
                // everything in place - go to next stage
                subtypeTaFi.notifyLocReg();
            } else {
                // A null lastBillingResult means no onError call stored a result, so the fixed
                // code -2 is reported with a decoded text.
                if (subtypeTaFi.lastBillingResult == null) {
                    DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}));
                    // invalid because response not gathered for some reason
                    subtypeTaFi.notifyQueryError(-2, StringDecoder.decodeWithLeadingKey((byte) 0x06, new byte[]{}, new byte[]{}));
                }
                else {
                    DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}));
                    // invalid because of response
                    if (subtypeTaFi.lastBillingResult == null) {
                        subtypeTaFi.notifyQueryError(-2, StringDecoder.decodeWithLeadingKey((byte) 0x06, new byte[]{}, new byte[]{}));
                    } else {
                        subtypeTaFi.notifyQueryError(subtypeTaFi.lastBillingResult.getResponseCode(), subtypeTaFi.lastBillingResult.getDebugMessage());
                    }
                }
            }
        } catch (InterruptedException e) {
            DebugLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 0x06, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
