/*
 * Part of the Google Play Billing stand-in: the Play account's side that the real library reaches through
 * the Play Store app. It keeps the purchases the account owns (none to begin with) and decides how a
 * purchase sheet ends: with no sheet to show, the user never buys. Package-private; only a test in this
 * package may put in a PlayStore whose buy() completes a purchase.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PlayStore {
    static PlayStore current = new PlayStore();

    /** Owned purchases by token, and the product type each was bought as. */
    static final Map<String, Purchase> owned = new LinkedHashMap<>();
    static final Map<String, String> ownedTypes = new LinkedHashMap<>();

    /** The purchase the user completes on the sheet for this offer, or null when the user backs out. */
    Purchase buy(ProductDetails details, String offerToken) {
        return null;
    }

    static synchronized void add(String type, Purchase p) {
        owned.put(p.getPurchaseToken(), p);
        ownedTypes.put(p.getPurchaseToken(), type);
    }

    static synchronized boolean remove(String token) {
        ownedTypes.remove(token);
        return owned.remove(token) != null;
    }

    static synchronized boolean acknowledge(String token) {
        Purchase p = owned.get(token);
        if (p == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(p.getOriginalJson());
            json.put("acknowledged", true);
            owned.put(token, new Purchase(json.toString(), p.getSignature()));
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    static synchronized List<Purchase> ownedOfType(String type) {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, Purchase> e : owned.entrySet()) {
            if (type == null || type.equals(ownedTypes.get(e.getKey()))) {
                list.add(e.getValue());
            }
        }
        return list;
    }
}
