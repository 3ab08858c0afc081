/*
 * Keeps a process-wide, static map of EventTracker listeners keyed by name and fans each static
 * call out to every one of them. Callers register listeners through addListener first; a
 * notification made before any registration reaches nobody and returns quietly. Each notifier
 * loops over the map, skips null values, forwards its arguments unchanged to one tracker method,
 * and catches any Exception per listener so the rest still run, logging it with that listener's
 * key. The map is unsynchronized and shared by all methods.
 */
package renriVex.entStream.taQuaProgress.dispatch;

import codec.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Forwards each call to every registered listener; a failing listener is logged and skipped
 */
public class EventDispatcher {

    /**
     * Tag used for log messages
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyFirst((byte) 57,
            new byte[]{}, new byte[]{});

    /**
     * The map of event listeners having their id as the key
     */
    private static HashMap<String, EventTracker> listeners = new HashMap<String, EventTracker>();

    /**
     * Forwards the string to logInfo on each registered tracker; a null argument is passed through
     * as null.
     */
    public static void notifyMessage(String ParameterName){
        // HashMap iteration order is unspecified, so listeners are reached in no fixed order, and
        // registering a listener from inside a callback would make the iterator throw
        // ConcurrentModificationException, which the try below does not cover.
        for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            // addListener never stores a null value, so this skip only guards the call below from
            // a NullPointerException.
            if (listener == null) {
                continue;
            }
            // Only Exception subclasses are caught; an Error thrown by a listener leaves the loop
            // and skips the remaining listeners.
            try {
                listener.logInfo(ParameterName);
            } catch (Exception e) {
                // The message is a decoded prefix joined with the failing listener's key, and the
                // exception is attached for its stack trace.
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 57, new byte[]{}) +
                                en.getKey(), e);
            }
        }
    }
    /**
     * Hands the name and int count to trackEventWithCount on each tracker, with the same
     * skip-and-log handling as notifyMessage.
     */
    public static void notifyProgress(String Progress,int para){
        for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.trackEventWithCount(Progress,para);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 57, new byte[]{}) +
                                en.getKey(), e);
            }
        }
    }
    /**
     * Calls the onActivityPaused method on all subscribed event listeners with the given Activity
     *
     * @param activity The Activity passed on to the listeners
     */
    public static void onActivityCreated(Activity activity) {
        for (Map.Entry<String, EventTracker> en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.onActivityPaused(activity);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 57, new byte[]{}) +
                                en.getKey(), e);
            }
        }
    }

    /**
     * Add a listener to a Dispatcher event to be notified when the event is called
     *
     * @param name     A unique identifier of the listener
     * @param listener The instance of the listener to be added
     */
    public static void addListener(String name, EventTracker listener) {
        // TextUtils.isEmpty treats both null and "" as empty, so either kind of name, or a null
        // listener, is rejected with a log line and nothing is stored.
        if (!TextUtils.isEmpty(name) && listener != null) {
            // put replaces any listener already held under the same name, so names act as unique
            // slots: registering "a" twice keeps only the second instance.
            listeners.put(name, listener);
        } else {
            DebugLogger.debug(LOG_TAG,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                            (byte) 57));
        }
    }
    /**
     * Routes the string to logWarning on each tracker.
     */
    public static void notifyEvent(String Event){
        for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.logWarning(Event);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 57, new byte[]{}) +
                                en.getKey(), e);
            }
        }
    }
    /**
     * Calls the initialize method on all subscribed event listeners with the given Activity
     *
     * @param activity The Activity passed on to the listeners
     */
    public static void onActivityResumed(Activity activity) {
        // Iterates the same shared map as every other notifier, so only listeners added before
        // this call receive the Activity.
        for (Map.Entry<String, EventTracker> en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.initialize(activity);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyFirst((byte) 57, new byte[]{}, new byte[]{}) +
                                en.getKey(), e);
            }
        }
    }

    /**
     * Calls the onActivityCreated method on all subscribed event listeners with the given Activity
     *
     * @param activity The Activity passed on to the listeners
     */
    public static void onActivityPaused(Activity activity) {
        // Like the other Activity notifiers, the Activity reference is handed to listeners with no
        // null check here.
        for (Map.Entry<String, EventTracker> en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.onActivityCreated(activity);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                                (byte) 57) + en.getKey(), e);
            }
        }
    }
    /**
     * Passes the cause string to trackLevelStart on each tracker.
     */
    public static void notifyError(String cause){
        for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.trackLevelStart(cause);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyFirst((byte) 57, new byte[]{}, new byte[]{})
                                + en.getKey(), e);
            }
        }
    }

    /**
     * Forwards the Activity to each tracker's onActivityDestroyed; listeners stay registered
     * afterwards, since nothing in this class removes entries from the map.
     */
    public static void onActivityDestroyed(Activity activity) {
        for (Map.Entry<String, EventTracker> en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.onActivityDestroyed(activity);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 57) +
                                en.getKey(), e);
            }
        }
    }
    /**
     * Sends the name and long value to trackDesignEventWithValue; the long is passed as is, with
     * no range check or conversion.
     */
    public static void notifyDuration(String Duration,long ParameterName){
        for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.trackDesignEventWithValue(Duration,ParameterName);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyFirst((byte) 57, new byte[]{}, new byte[]{}) + en.getKey(), e);
            }
        }
    }
    /**
     * Passes both strings, in order, to trackDesignEvent on each tracker.
     */
    public static void notifyValueChanged(String ParameterName,String value){
        for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.trackDesignEvent(ParameterName,value);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 57) + en.getKey(), e);
            }
        }
    }
    /**
     * Passes message and Parameter to trackEvent on each tracker; failures are logged per listener
     * like the other notifiers.
     */
    public static void notifyUpdate(String message,String Parameter){
            for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.trackEvent(message,Parameter);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyFirst((byte) 57, new byte[]{},
                                new byte[]{}) + en.getKey(), e);
            }
        }
    }
    /**
     * Calls the trackDesignEventWithSubValue method on all subscribed event listeners
     */
    public static void notifyStatus(String Status,String Parameter){
        // Both strings reach trackDesignEventWithSubValue unchanged, in the same order as
        // received.
        for (Map.Entry<String, EventTracker>  en : listeners.entrySet()) {
            EventTracker listener = en.getValue();
            if (listener == null) {
                continue;
            }
            try {
                listener.trackDesignEventWithSubValue(Status,Parameter);
            } catch (Exception e) {
                DebugLogger.debug(LOG_TAG,
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 57)
                                + en.getKey(), e);
            }
        }
    }
}
