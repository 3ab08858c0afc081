/*
 * Test double that swaps the shared PlayStore for one whose buy returns a purchase in state 0, not
 * acknowledged, with token "token-" plus the product id. reset restores a plain PlayStore and
 * clears both owned maps, so purchases don't leak between tests.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Test only: switches the Play Billing stand-in to an account whose purchase sheet ends bought. */
public class PaidPlayStore extends PlayStore {

    @Override
    Purchase buy(ProductDetails details, String offerToken) {
        try {
            return new Purchase(new JSONObject().put("orderId", "GPA.0001").put("productId", details.getProductId())
                    .put("purchaseToken", "token-" + details.getProductId()).put("purchaseState", 0)
                    .put("acknowledged", false).toString(), "signature");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    public static void install() {
        current = new PaidPlayStore();
    }

    public static void reset() {
        current = new PlayStore();
        owned.clear();
        ownedTypes.clear();
    }

    public static boolean owns(String token) {
        return owned.containsKey(token);
    }
}
