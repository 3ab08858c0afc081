/*
 * Keeps a static registry of named callbacks for sixteen event kinds, plus one optional user
 * profile. Each kind has its own map from handler name to callback. The matching on-method adds or
 * replaces an entry through register, or registerReset for resets. The matching fire-method passes
 * its payload to every callback in that map through dispatch, or dispatchResets for resets.
 * Registration must happen before the fire-call for a callback to see it. Callbacks are not
 * removed once added, and a name only has meaning within one kind's map.
 */
package renriVex.entStream.taQuaProgress.analytics;

import codec.StringDecoder;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class EventHub {

    private static final String LOG_TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1);

    /**
     * Stays null until setUserProfile is first called, so getUserProfile can return null.
     */
    private static UserProfile userProfile = null;

    /**
     * Keyed by handler name, so at most one callback per name per kind; two different names both
     * receive every fire of that kind.
     */
    private static final HashMap<String, Consumer<String>> textHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> nameHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> labelHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> tagHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<ReportData>> reportHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> scoreHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> indexHandlers = new HashMap<>();
    /**
     * Reset callbacks take no payload, so they are stored as Runnable and run by dispatchResets
     * instead of dispatch.
     */
    private static final HashMap<String, Runnable> resetActions = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> flagHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> rankHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> timerHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<TransactionData>> purchaseHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> eventHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> messageHandlers = new HashMap<>();

    /**
     * Purchase callbacks receive the TransactionData built by firePurchase, not the raw arguments.
     */
    public static void onPurchase(String name, Consumer<TransactionData> handler) {
        register(
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}),
                purchaseHandlers,
                name,
                handler
        );
    }

    public static void fireLabel(String data) {
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), labelHandlers, data);
    }

    public static void onTag(String name, Consumer<String> handler) {
        register(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), tagHandlers, name, handler);
    }

    /**
     * Logs the kind once, even when no callback is registered, then calls each callback with the
     * same data object.
     */
    private static <T> void dispatch(String objectName, HashMap<String, Consumer<T>> dictionaryHandler, T data) {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}) + objectName);
        // HashMap iteration order is unspecified, so callbacks must not rely on running before or
        // after one another. A callback that registers into this same map during the loop changes
        // it mid-iteration, and the iterator's ConcurrentModificationException is thrown outside
        // the try below.
        for (String key : dictionaryHandler.keySet()) {
            Consumer<T> handler = dictionaryHandler.get(key);
            // A callback registered as null is stored and kept, but skipped here.
            if (handler == null) {
                continue;
            }

            // Catching per callback means one failing callback is logged and the rest still run;
            // only Exception is caught, so an Error still ends the loop.
            try {
                handler.accept(data);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1) + objectName + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * The int is boxed to Integer for the Consumer<Integer> maps; the same applies to the other
     * int fire-methods.
     */
    public static void fireCount(int data) {
        dispatch(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), countHandlers, data);
    }

    public static void fireScore(int data) {
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), scoreHandlers, data);
    }

    public static void onMessage(String name, Consumer<String> handler) {
        register(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), messageHandlers, name, handler);
    }

    public static void onTimer(String name, Consumer<Integer> handler) {
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), timerHandlers, name, handler);
    }

    public static void onScore(String name, Consumer<Integer> handler) {
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), scoreHandlers, name, handler);
    }

    /**
     * Returns the object last stored by setUserProfile, or null if it was never called.
     */
    public static UserProfile getUserProfile() {
        return userProfile;
    }

    public static void fireResets() {
        dispatchResets(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), resetActions);
    }

    /**
     * Any argument may be null; price is a boxed Double, so a missing price arrives in handlers as
     * null rather than 0.
     */
    public static void firePurchase(String productId, String receipt, String orderId, Double price, String currency) {
        TransactionData purchaseEvent = new TransactionData();
        purchaseEvent.productId = productId;
        purchaseEvent.currency = currency;
        // The order ID is stored as transactionId, which is the field name purchase callbacks
        // read.
        purchaseEvent.transactionId = orderId;
        purchaseEvent.price = price;
        purchaseEvent.receipt = receipt;
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), purchaseHandlers, purchaseEvent);
    }

    /**
     * Same replace-by-name rule as register, but for callbacks that return a Boolean result; it
     * logs the kind and the name first.
     */
    private static <T> void registerPredicate(String objectName, HashMap<String, Function<T, Boolean>> dictionaryHandler, String name, Function<T, Boolean> handler) {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1) + objectName + " " + name);
        if (dictionaryHandler.containsKey(name)) {
            dictionaryHandler.remove(name);
        }
        dictionaryHandler.put(name, handler);
    }

    public static void fireIndex(int data) {
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), indexHandlers, data);
    }

    public static void onLabel(String name, Consumer<String> handler) {
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), labelHandlers, name, handler);
    }

    public static void fireTag(String data) {
        dispatch(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), tagHandlers, data);
    }

    public static void fireText(String data) {
        dispatch(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), textHandlers, data);
    }

    public static void onName(String name, Consumer<String> handler) {
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), nameHandlers, name, handler);
    }

    public static void onText(String name, Consumer<String> handler) {
        register(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), textHandlers, name, handler);
    }

    public static void onReset(String name, Runnable action) {
        registerReset(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), resetActions, name, action);
    }

    public static void onRank(String name, Consumer<Integer> handler) {
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), rankHandlers, name, handler);
    }

    public static void onEvent(String name, Consumer<String> handler) {
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), eventHandlers, name, handler);
    }

    public static void onLevel(String name, Consumer<Integer> handler) {
        register(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), levelHandlers, name, handler);
    }

    /**
     * Builds a fresh UserProfile on each call instead of changing the old one, so a reference
     * obtained earlier from getUserProfile keeps its old values.
     */
    public static void setUserProfile(String userId, String name, String email) {
        UserProfile userProfile = new UserProfile();
        userProfile.profileId = userId;
        userProfile.displayName = name;
        userProfile.email = email;
        // The qualified name is needed because the local variable hides the static field.
        EventHub.userProfile = userProfile;
    }

    public static void fireEvent(String data) {
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), eventHandlers, data);
    }

    public static void fireMessage(String data) {
        dispatch(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), messageHandlers, data);
    }

    public static void fireRank(int data) {
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), rankHandlers, data);
    }

    /**
     * Every report callback gets the same ReportData reference, so changes one callback makes to
     * it are seen by callbacks that run later.
     */
    public static void fireReport(ReportData data) {
        dispatch(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), reportHandlers, data);
    }

    public static void fireFlag(int data) {
        dispatch(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), flagHandlers, data);
    }

    public static void fireName(String data) {
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), nameHandlers, data);
    }

    public static void onCount(String name, Consumer<Integer> handler) {
        register(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), countHandlers, name, handler);
    }

    /**
     * Returns true if at least one callback returns true, and still runs every callback after the
     * first true. For example, callbacks that return false, throw, and return true give true. An
     * empty map, or callbacks that all return false or throw, give false.
     */
    private static <T> boolean dispatchPredicate(String objectName, HashMap<String, Function<T, Boolean>> dictionaryHandler, T data) {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1) + objectName);
        boolean result = false;
        for (String key : dictionaryHandler.keySet()) {
            Function<T, Boolean> handler = dictionaryHandler.get(key);
            if (handler == null) {
                continue;
            }

            try {
                // A callback returning a null Boolean fails on unboxing here; that exception is
                // caught below and counts as not true.
                if (handler.apply(data)) {
                    result = true;
                }
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}) + objectName + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}) + e.getMessage());
            }
        }

        return result;
    }

    public static void onIndex(String name, Consumer<Integer> handler) {
        register(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), indexHandlers, name, handler);
    }

    // Replaces any handler already registered under the same name
    private static <T> void register(String objectName, HashMap<String, Consumer<T>> dictionaryHandler, String name, Consumer<T> handler) {
        // The log line carries the kind and the handler name, so a replacement shows up as a
        // second registration under the same name.
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}) + objectName + " " + name);
        if (dictionaryHandler.containsKey(name)) {
            dictionaryHandler.remove(name);
        }
        dictionaryHandler.put(name, handler);
    }

    public static void fireLevel(int data) {
        dispatch(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), levelHandlers, data);
    }

    public static void onFlag(String name, Consumer<Integer> handler) {
        register(StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}), flagHandlers, name, handler);
    }

    public static void onReport(String name, Consumer<ReportData> handler) {
        register(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1), reportHandlers, name, handler);
    }

    public static void fireTimer(int data) {
        dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}), timerHandlers, data);
    }

    /**
     * Works like dispatch, but calls run() with no payload. The type parameter T is not used by
     * the body.
     */
    private static <T> void dispatchResets(String objectName, HashMap<String, Runnable> dictionaryHandler) {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}) + objectName);
        for (String key: dictionaryHandler.keySet()) {
            Runnable handler = dictionaryHandler.get(key);
            if (handler == null) {
                continue;
            }

            try {
                // A throwing reset action is logged and does not stop the other reset actions.
                handler.run();
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 1) + objectName + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 1, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * Same replace-by-name rule as register, applied to the Runnable map for resets.
     */
    private static <T> void registerReset(String objectName, HashMap<String, Runnable> dictionaryHandler, String name, Runnable handler) {
        DebugLogger.info(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 1, new byte[]{}, new byte[]{}) + objectName + " " + name);
        if (dictionaryHandler.containsKey(name)) {
            dictionaryHandler.remove(name);
        }
        dictionaryHandler.put(name, handler);
    }
}
