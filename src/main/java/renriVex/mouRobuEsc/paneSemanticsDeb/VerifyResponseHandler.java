/*
 * Receives the reply of BillingManager.verifyPurchase for one PurchaseVerifier. Each outcome first
 * passes the local payload and the order id to loSoftwareDerived.syntaxRawImmutability, and each
 * outcome uses its own decoded key. A success reply is parsed as JSON, merged with an object built
 * from the verifier's orderId and sent to notifyPurchaseSuccess. An error reply or unparsable JSON
 * ends in notifyError.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import renriVex.common.distributedBackgroundOpe.loSoftwareDerived;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.http.ResponseListener;
import renriVex.app.billing.BillingManager;

class VerifyResponseHandler implements ResponseListener {
    final PurchaseVerifier verifier;

    VerifyResponseHandler(PurchaseVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public void onError(int code, String errorMsg) {
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) -60), this.verifier.localPayload);
        loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) -60), this.verifier.purchase.getOrderId());
        DebugLogger.debug(StringDecoder.decodeOne((byte) -60, new byte[]{}, new byte[]{}), StringDecoder.decodeTwo(new byte[]{}, (byte) -60, new byte[]{}) + code + StringDecoder.decodeTwo(new byte[]{}, (byte) -60, new byte[]{}) + errorMsg);
        // The caller receives the reply's code with a fixed decoded message; errorMsg itself only
        // reaches the log.
        subtypeTaFi.notifyError(code, StringDecoder.decodeOne((byte) -60, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSuccess(String payload) {
        try {
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeTwo(new byte[]{}, (byte) -60, new byte[]{}), this.verifier.localPayload);
            loSoftwareDerived.syntaxRawImmutability(StringDecoder.decodeTwo(new byte[]{}, (byte) -60, new byte[]{}), this.verifier.purchase.getOrderId());
            DebugLogger.debug(StringDecoder.decodeOne((byte) -60, new byte[]{}, new byte[]{}), StringDecoder.decodeOne((byte) -60, new byte[]{}, new byte[]{}) + payload);
            JSONObject remoteJson = new JSONObject(payload);
            // The verifier's orderId must hold JSON object text, or this throws JSONException and
            // the purchase is reported as an error with code -1.
            JSONObject merged = BillingManager.mergeJson(new JSONObject(this.verifier.orderId), remoteJson);
            subtypeTaFi.notifyPurchaseSuccess(this.verifier.purchase, merged.toString());
        } catch (JSONException e) {
            DebugLogger.debug(StringDecoder.decodeOne((byte) -60, new byte[]{}, new byte[]{}), StringDecoder.decodeThree(new byte[]{}, new byte[]{}, (byte) -60) + e.getMessage());
            subtypeTaFi.notifyError(-1, e.getMessage());
        }
    }
}
