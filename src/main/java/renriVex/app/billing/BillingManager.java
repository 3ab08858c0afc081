/*
 * Wraps a static Play Billing client used through one lazily made instance. build connects it and
 * hands purchase updates and setup results to listener objects keyed by the activity class name;
 * withListener stores the same key on each registered BillingCallback. Product and purchase
 * queries, purchase launches, consumption and acknowledgement all go through the client and report
 * to those callbacks or to the caller's listener. Product id lists, the token and
 * unsettled-purchase maps and the verified purchase JSON are kept as Gson JSON strings in the
 * private "billing" preferences. Subscription verification formats a locally configured URL and
 * fetches it over HTTP; the access token is obtained on a new thread.
 */
package renriVex.app.billing;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;
import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.http.HttpRequests;
import renriVex.mouRobuEsc.http.ResponseListener;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * The Play Billing wrapper: owns the BillingClient, hands its results to the registered BillingCallbacks,
 * and keeps the product lists, purchase tokens and verified purchase data in the app's preferences.
 */
public class BillingManager {
    private static final String TAG = "BillingManager";
    /**
     * Preference file name and keys; each stored value is a JSON string written through save.
     */
    private static final String PREFS = "billing";
    private static final String KEY_TOKENS = "tokens";
    private static final String KEY_PURCHASES = "purchases";
    private static final String KEY_VERIFIED = "verified";
    /**
     * Local config key (batOpePriority.paletteCoverFull) of the purchase verification URL, a format of the
     * package name, product id, purchase token and access token (on a device the Play Developer API's
     * subscription purchases URL). While it is empty no purchase is verified.
     */
    public static final String VERIFY_URL_KEY = "verify_url";

    /** Product types, named as the product queries beside this class name them (ProductDetailsQuery). */
    static final String INAPP = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -58);
    /**
     * Built at class load from byte arrays and a key byte. getSkuType compares against it, and it
     * is passed as the product type of subscription queries.
     */
    static final String SUBS = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -58, new byte[]{});

    /**
     * Static, so every caller shares it and each build replaces it; it is null until build runs
     * and again after resetInstance.
     */
    static BillingClient billingClient;
    /**
     * Copy-on-write, so handlePurchases can iterate while callbacks are being added without a
     * ConcurrentModificationException.
     */
    static final List<BillingCallback> callbacks = new CopyOnWriteArrayList<>();
    static boolean debugLogging;
    static boolean verboseLogging;
    /**
     * When false, acknowledgeOwned never acknowledges anything.
     */
    static boolean autoAcknowledge = true;
    static boolean purchasesPaused;
    /**
     * Replaced wholesale by setPendingPurchases and setRestoredPurchases. The given list is kept
     * as passed and may be null, which getSkuType allows for.
     */
    static List<String> inAppSkus = new ArrayList<>();
    static List<String> subsSkus = new ArrayList<>();
    private static Context context;
    private static BillingManager instance;
    private static final Gson gson = new Gson();

    /**
     * Lazy and unsynchronized. All state lives in static fields, so any instance sees the same
     * client and callbacks.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Clears the instance, context, client and callbacks, but not the product lists or the flags.
     * The client is dropped without endConnection.
     */
    public static void resetInstance() {
        instance = null;
        context = null;
        billingClient = null;
        callbacks.clear();
    }

    /** Purchases are processed while enabled; disabled, updates are only logged. */
    public static void setEnabled(boolean enabled) {
        purchasesPaused = !enabled;
    }

    public static void setDebugMode(boolean debug) {
        debugLogging = debug;
        verboseLogging = debug;
    }

    /** One-time products to query and buy. */
    public static void setPendingPurchases(List<String> skus) {
        inAppSkus = skus;
    }

    /** Subscriptions to query and buy. */
    public static void setRestoredPurchases(List<String> skus) {
        subsSkus = skus;
    }

    static void log(String msg) {
        DebugLogger.info(TAG, msg);
    }

    static void logDebug(String msg) {
        DebugLogger.debug(TAG, msg);
    }

    static void logMessage(String msg) {
        DebugLogger.warn(TAG, msg);
    }

    // ---- storage ----

    private static SharedPreferences prefs() {
        // Prefers the context saved by withListener or build and falls back to progDele's
        // application context; with neither, reads give null and writes are only logged.
        Context c = context != null ? context : progDele.getAppContext();
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String load(String key) {
        SharedPreferences p = prefs();
        // A missing key gives null, which loadSavedList and loadMap turn into an empty collection.
        return p == null ? null : p.getString(key, null);
    }

    private static void save(String key, String value) {
        SharedPreferences p = prefs();
        if (p != null) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            p.edit().putString(key, value).apply();
        } else {
            logMessage("no context to store " + key);
        }
    }

    public static List<String> loadSavedList(String key) {
        String json = load(key);
        // A stored ["a","b"] gives [a, b]. A stored null text also parses to null and yields an
        // empty list.
        List<String> list = json == null ? null : gson.<List<String>>fromJson(json, new StringListTypeToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveSet(String key, List<String> list) {
        save(key, gson.toJson(list));
    }

    private static Map<String, String> loadMap(String key) {
        String json = load(key);
        Map<String, String> map = json == null ? null
                : gson.<Map<String, String>>fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** Purchase token -> state marker of purchases seen pending. */
    public static Map<String, String> getTokenMap() {
        return loadMap(KEY_TOKENS);
    }

    public static void saveTokenMap(Map<String, String> map) {
        save(KEY_TOKENS, gson.toJson(map));
    }

    /** Product id -> purchase JSON of one-time purchases not yet settled. */
    public static Map<String, String> loadPurchases() {
        return loadMap(KEY_PURCHASES);
    }

    public static void savePurchases(Map<String, String> map) {
        save(KEY_PURCHASES, gson.toJson(map));
    }

    /** Stores the verified purchase JSON; "" clears it. */
    public static void record(String json) {
        save(KEY_VERIFIED, json);
    }

    public static String getStoredPurchase() {
        return load(KEY_VERIFIED);
    }

    /** Copies every key of the server's answer into the purchase JSON. */
    public static JSONObject mergeJson(JSONObject purchase, JSONObject response) throws JSONException {
        // Keys already in the purchase are overwritten. For example, purchase {a:1,b:2} with
        // response {b:3} becomes {a:1,b:3}.
        Iterator<String> keys = response.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            purchase.put(k, response.get(k));
        }
        return purchase;
    }

    /** Asks the verification URL (VERIFY_URL_KEY) for the state of a subscription purchase. */
    public static void verifyPurchase(Activity activity, String productId, String purchaseToken,
                                      String accessToken, ResponseListener listener) throws IOException {
        // The format takes four %s values in this order: package name, product id, purchase token,
        // access token. The last three are URL-encoded as UTF-8 first.
        String verifyUrl = batOpePriority.paletteCoverFull(VERIFY_URL_KEY);
        // An empty format stops verification with an IOException before any request is made.
        if (verifyUrl.isEmpty()) {
            throw new IOException(VERIFY_URL_KEY + " is not set");
        }
        String url = String.format(verifyUrl, activity.getPackageName(), URLEncoder.encode(productId, "UTF-8"),
                URLEncoder.encode(purchaseToken, "UTF-8"), URLEncoder.encode(accessToken, "UTF-8"));
        HttpRequests.get(url, listener);
    }

    // ---- client ----

    public String getActivityKey(Activity activity) {
        // The class name ties callbacks and listeners to purchases, so two instances of one
        // activity class share a key.
        return activity.getClass().getName();
    }

    /** Registers the callback for the activity's purchases. */
    public BillingManager withListener(Activity activity, BillingCallback callback) {
        context = activity.getApplicationContext();
        // Overwrites the callback's sku field with the activity key; handlePurchases matches
        // callbacks on it.
        callback.sku = getActivityKey(activity);
        // Registering the same callback twice puts it in the list twice, and it is then notified
        // twice.
        callbacks.add(callback);
        return this;
    }

    /** Connects to Play Billing; the setup result reaches the callbacks. */
    public BillingManager build(Activity activity) {
        context = activity.getApplicationContext();
        String key = getActivityKey(activity);
        PurchaseUpdateListener updates = new PurchaseUpdateListener(this);
        updates.key = key;
        // Each build replaces the static client without ending an earlier connection.
        billingClient = BillingClient.newBuilder(activity).setListener(updates).build();
        // The setup listener gets the key so that follow-up queries reach that activity's
        // callbacks.
        billingClient.startConnection(new BillingSetupListener(this, key));
        return this;
    }

    public void disconnect(Activity activity) {
        if (billingClient != null) {
            // The client reference stays set afterwards; ready() then depends on the client's own
            // isReady.
            billingClient.endConnection();
        }
    }

    private boolean ready() {
        return billingClient != null && billingClient.isReady();
    }

    /** Product details of the one-time products, for the callbacks. */
    void prepareConnection(String key) {
        // run executes the query task on the calling thread rather than starting a new one.
        new ProductQueryTask(this, key, INAPP).run();
    }

    /** Product details of the subscriptions, for the callbacks. */
    void checkSupport(String key) {
        new ProductQueryTask(this, key, SUBS).run();
    }

    public void queryInAppPurchases(Activity activity, BillingCallback callback) {
        new ProductDetailsQuery(this, callback, INAPP).run();
    }

    public void querySubscriptions(Activity activity, BillingCallback callback) {
        new ProductDetailsQuery(this, callback, SUBS).run();
    }

    public void queryProductDetails(Activity activity, String productType, String productId,
                                    ProductDetailsResponseListener listener) {
        new SingleProductQueryTask(this, productId, productType, listener).run();
    }

    private boolean queryOwned(String type, PurchasesResponseListener listener) {
        if (!ready()) {
            return false;
        }
        // Results arrive asynchronously on the listener. Returning true only means the request was
        // sent.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), listener);
        return true;
    }

    void queryPurchases(String key, PurchasesResponseListener listener) {
        // The key is not used here; only one-time purchases are queried.
        queryOwned(INAPP, listener);
    }

    /** Owned one-time products and subscriptions, in one answer; false if billing is not connected. */
    public boolean queryPurchases(Activity activity, final PurchasesResponseListener listener) {
        // Chains two async queries: subscriptions are asked only after one-time products answer,
        // and the merged list carries the subscription query's result code. If the client stops
        // being ready in between, the caller gets the one-time answer alone.
        return queryOwned(INAPP, (inAppResult, inApp) -> {
            if (!queryOwned(SUBS, (subsResult, subs) -> {
                List<Purchase> all = new ArrayList<>(inApp);
                all.addAll(subs);
                listener.onQueryPurchasesResponse(subsResult, all);
            })) {
                listener.onQueryPurchasesResponse(inAppResult, inApp);
            }
        });
    }

    /** Owned one-time products. */
    public boolean consumePurchases(Activity activity, PurchasesResponseListener listener) {
        return queryOwned(INAPP, listener);
    }

    /** Owned subscriptions. */
    public boolean restorePurchases(Activity activity, PurchasesResponseListener listener) {
        return queryOwned(SUBS, listener);
    }

    /** The type a product was registered under: one-time (consumed) or subscription (acknowledged). */
    public String getSkuType(String productId) {
        // The one-time list is checked first, so an id found in both lists is treated as one-time.
        // An id in neither list gives null.
        if (inAppSkus != null && inAppSkus.contains(productId)) {
            return INAPP;
        }
        if (subsSkus != null && subsSkus.contains(productId)) {
            return SUBS;
        }
        return null;
    }

    /** Owned purchases found at connection: the callbacks hear of them, and those they take are acknowledged. */
    public void handlePurchases(String key, String type, List<Purchase> purchases) {
        // Only callbacks whose sku equals the key are told, and each one decides per purchase
        // through shouldHandle. The acknowledgement check runs once for every matching callback.
        for (BillingCallback c : callbacks) {
            if (!c.sku.equals(key)) {
                continue;
            }
            c.onPurchases(purchases);
            for (Purchase p : purchases) {
                if (c.shouldHandle(type, p, true)) {
                    acknowledgeOwned(key, p);
                }
            }
        }
    }

    void handlePurchase(Activity activity, Purchase p, String planId) {
        logDebug(p.getProducts() + " " + planId);
        acknowledgeOwned(getActivityKey(activity), p);
    }

    private void acknowledgeOwned(String key, Purchase p) {
        // Only purchased, not yet acknowledged purchases qualify; pending ones are left alone.
        if (autoAcknowledge && p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !p.isAcknowledged()) {
            acknowledgePurchase(key, p);
        }
    }

    /** Settles an owned non-consumable purchase. */
    public void processOwnedPurchase(Activity activity, Purchase p) {
        // The null plan id only appears in the debug log.
        handlePurchase(activity, p, null);
    }

    /** Consumes a purchase the game has delivered. */
    public void processPurchase(Activity activity, Purchase p) {
        consumePurchase(getActivityKey(activity), p);
    }

    void consumePurchase(String key, Purchase p) {
        // Without a client the purchase is skipped with no callback. The consume listener gets the
        // key and the purchase to report the result.
        if (billingClient == null) {
            return;
        }
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build(),
                new PurchaseConsumeListener(this, key, p));
    }

    void acknowledgePurchase(String key, Purchase p) {
        if (billingClient == null) {
            return;
        }
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(p.getPurchaseToken()).build(), new PurchaseAcknowledgeCallback(this, key, p));
    }

    public void launchProductPurchase(Activity activity, String productId) {
        // Fetches the product's details first; the listener starts the purchase flow once they
        // arrive.
        new SingleProductQueryTask(this, productId, INAPP,
                new ProductDetailsLaunchListener(this, INAPP, activity, productId)).run();
    }

    public void launchPlanPurchase(Activity activity, String productId) {
        new SingleProductQueryTask(this, productId, SUBS,
                new ProductDetailsLaunchListener(this, SUBS, activity, productId)).run();
    }

    public void launchPlanChange(Activity activity, Purchase oldPurchase, String productId) {
        // Looks up the new subscription's details, then hands them together with oldPurchase to
        // the starter.
        new SingleProductQueryTask(this, productId, SUBS,
                new SubscriptionUpdateStarter(this, oldPurchase, activity, productId)).run();
    }

    /** Gets an OAuth access token from the service-account key JSON, off the main thread. */
    public void verifyPurchase(String keyJson, final ResultCallback callback) {
        final TokenRefresher refresher = new TokenRefresher(this, keyJson, callback);
        // Starts a new thread on each call, so the callback may run off the main thread. Only
        // RuntimeExceptions are caught here; they become onFailure with the exception message.
        new Thread(() -> {
            try {
                refresher.run();
            } catch (RuntimeException e) {
                logDebug(e.getMessage());
                callback.onFailure(e.getMessage());
            }
        }).start();
    }
}
