/*
 * Callback for the first step of purchase verification. On success it stores the result in
 * subtypeTaFi.lastPayload. It then starts BillingManager.verifyPurchase with the owner's host, the
 * local payload, the purchase token and that result, and sends the reply to a
 * VerifyResponseHandler built on this verifier. A failure at this step, or an IOException when
 * verification starts, is logged and reported through notifyError with code -1.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;
import renriVex.app.billing.ResultCallback;

class PurchaseVerifier implements ResultCallback {
    final String localPayload;
    final Purchase purchase;
    final String orderId;
    final PurchaseCallbackHandler owner;

    PurchaseVerifier(PurchaseCallbackHandler handler, String payload, Purchase purchase, String orderId) {
        this.owner = handler;
        this.localPayload = payload;
        this.purchase = purchase;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(String errorMsg) {
        DebugLogger.warn(StringDecoder.decodeOne((byte) -87, new byte[]{}, new byte[]{}), StringDecoder.decodeTwo(new byte[]{}, (byte) -87, new byte[]{}) + errorMsg);
        subtypeTaFi.notifyError(-1, errorMsg);
    }

    @Override
    public void onSuccess(String result) {
        subtypeTaFi.lastPayload = result;
        DebugLogger.debug(StringDecoder.decodeOne((byte) -87, new byte[]{}, new byte[]{}), StringDecoder.decodeOne((byte) -87, new byte[]{}, new byte[]{}) + subtypeTaFi.lastPayload);
        try {
            // VerifyResponseHandler reads this verifier's localPayload, purchase and orderId when
            // the reply comes back.
            BillingManager.verifyPurchase(this.owner.host, this.localPayload, this.purchase.getPurchaseToken(), subtypeTaFi.lastPayload, new VerifyResponseHandler(this));
        } catch (IOException e) {
            DebugLogger.debug(StringDecoder.decodeOne((byte) -87, new byte[]{}, new byte[]{}), e.getMessage());
            subtypeTaFi.notifyError(-1, e.getMessage());
        }
    }
}
