/*
 * ResultCallback that drives server verification of one purchase once a nonce arrives. onFailure
 * reports the message through subtypeTaFi.notifyFailure with code -1. onSuccess stores the nonce
 * in subtypeTaFi.lastPayload and calls BillingManager.verifyPurchase with the purchase token and
 * that value. The listener parses the reply and merges it with the purchase's own JSON. If
 * subtypeTaFi.isValid accepts the merged object, it reports success. Both callbacks write shared
 * state held on subtypeTaFi.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;

import cydaRio.suOperatorAppl.dataIterativePrecedence.HostActivity;

import org.json.JSONException;
import org.json.JSONObject;

import renriVex.mouRobuEsc.http.ResponseListener;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.app.billing.BillingManager;
import renriVex.app.billing.ResultCallback;

class PurchaseVerifier2 implements ResultCallback {
    final HostActivity  modem;
    final String appKey;
    final Purchase purchase;
    /**
     * This is the purchase data as JSON text. It is parsed again when a verification reply arrives
     * and serves as the base that the server response is merged into.
     */
    final String originalJson;

    PurchaseVerifier2(HostActivity activity, String appKey, Purchase purchure, String purchaseData) {
        this.modem = activity;
        this.appKey = appKey;
        this.purchase = purchure;
        this.originalJson = purchaseData;
    }

    @Override
    public void onFailure(String message) {
        DebugLogger.warn(StringDecoder.decodeKeyFirst((byte) 8, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 8) + message);
        subtypeTaFi.notifyFailure(-1, message);
    }

    @Override
    public void onSuccess(String nonce) {
        // The call below reads lastPayload back rather than using nonce directly. The value sent
        // is therefore whatever subtypeTaFi holds at that moment.
        subtypeTaFi.lastPayload = nonce;
        DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 8, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 8) + subtypeTaFi.lastPayload);
        try {
            BillingManager.verifyPurchase(modem, appKey, purchase.getPurchaseToken(), subtypeTaFi.lastPayload, new ResponseListener() {
                @Override
                public void onError(int code, String message) {
                    // The server's error code is passed on unchanged, unlike the -1 used for local
                    // failures.
                    DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) -70, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) -70, new byte[]{  }) + code +  StringDecoder.decodeKeyFirst((byte) -70, new byte[]{  }, new byte[]{  }) + message);
                    subtypeTaFi.notifyFailure(code, StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) -70, new byte[]{  }) + message);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) -70, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) -70, new byte[]{  }) + response);
                        JSONObject jsonResponse = new JSONObject(response);
                        JSONObject merged = BillingManager.mergeJson(new JSONObject(originalJson), jsonResponse);
                        // Products are recorded before the validity check, so they are added even
                        // when isValid rejects the merged JSON and no success is reported.
                        subtypeTaFi.purchasedProducts.addAll(purchase.getProducts());
                        if (subtypeTaFi.isValid(merged)) {
                            subtypeTaFi.notifyPurchaseSuccess(purchase, merged.toString());
                        }
                        // This is set and logged whatever isValid returned. A JSONException from
                        // parsing either string skips both and reports code -1 instead.
                        subtypeTaFi.noStoredPurchase = true;
                        subtypeTaFi.logSetupState();
                    } catch (JSONException e) {
                        subtypeTaFi.notifyFailure(-1, e.getMessage());
                        DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) -70, new byte[]{  }, new byte[]{  }), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // This catches only exceptions thrown synchronously, such as from getPurchaseToken or
            // verifyPurchase itself. Failures reported later arrive through the listener's
            // onError.
            subtypeTaFi.notifyFailure(-1, e.getMessage());
            DebugLogger.debug(StringDecoder.decodeKeyFirst((byte) 8, new byte[]{  }, new byte[]{  }), e.getMessage());
        }
    }
}
