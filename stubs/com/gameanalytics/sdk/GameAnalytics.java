/*
 * Stand-in for the GameAnalytics SDK (not served here; the real one would send events to
 * GameAnalytics' servers). Only the members the app calls. It sends nothing: the build, keys and
 * each design event are kept in memory (getDesignEvents, isInitialized) and logged.
 */
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameAnalytics {

    private static final String TAG = "GameAnalytics";
    private static final List<String> designEvents = Collections.synchronizedList(new ArrayList<String>());
    private static String build;
    private static String gameKey;
    private static boolean initialized;

    private GameAnalytics() {
    }

    public static void configureBuild(String buildName) {
        build = buildName;
        Log.i(TAG, "configureBuild " + buildName);
    }

    public static void initialize(Activity activity, String key, String secretKey) {
        gameKey = key;
        initialized = true;
        Log.i(TAG, "initialize " + key);
    }

    public static void addDesignEvent(String eventId) {
        designEvents.add(eventId);
        Log.i(TAG, "addDesignEvent " + eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        designEvents.add(eventId + " " + value);
        Log.i(TAG, "addDesignEvent " + eventId + " " + value);
    }

    /** Design events as given: the id, followed by " value" when a value was given. */
    public static List<String> getDesignEvents() {
        return designEvents;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
