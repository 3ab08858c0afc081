package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ListenerTask  implements Runnable {
    final ProductQuery owner;

    ListenerTask(ProductQuery owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x06));

            BillingState.productDetailsLatch.await();

            BillingState.querying = false;
            if (BillingState.connected && BillingState.productDetailsReady) {
                DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 0x06));
                // everything in place - go to next stage
                BillingState.onProductsReady();
            } else {
                if (BillingState.lastErrorResult == null) {
                    DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}));
                    // invalid because response not gathered for some reason
                    BillingState.onSetupFailed(-2, StringDecoder.decodeWithLeadingKey((byte) 0x06, new byte[]{}, new byte[]{}));
                }
                else {
                    DebugLogger.warn(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}));
                    // invalid because of response
                    if (BillingState.lastErrorResult == null) {
                        BillingState.onSetupFailed(-2, StringDecoder.decodeWithLeadingKey((byte) 0x06, new byte[]{}, new byte[]{}));
                    } else {
                        BillingState.onSetupFailed(BillingState.lastErrorResult.getResponseCode(), BillingState.lastErrorResult.getDebugMessage());
                    }
                }
            }
        } catch (InterruptedException e) {
            DebugLogger.debug(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 0x06, new byte[]{}), StringDecoder.decodeWithLeadingKey((byte) 0x06, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
