/*
 * Stand-in for Firebase Analytics (not served here; the real one would send events to Google).
 * Only the members the app calls. It sends nothing: each logged event is kept in memory
 * (getLoggedEvents: name and a copy of its parameters) and written to the log.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<Event> loggedEvents = Collections.synchronizedList(new ArrayList<Event>());

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        loggedEvents.add(new Event(name, copy));
        Log.i(TAG, "logEvent " + name + " " + copy);
    }

    public List<Event> getLoggedEvents() {
        return loggedEvents;
    }
}
