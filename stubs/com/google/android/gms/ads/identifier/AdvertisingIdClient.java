/*
 * Stand-in for Play services' AdvertisingIdClient (the advertising id service of Google Play
 * services, not served here). Only the members the app calls. With no Play services on this host
 * it keeps the device's advertising id itself: a random UUID made on first request and kept for
 * the process, as the service keeps one per device. Each request is logged.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    private static final String TAG = "AdvertisingIdClient";
    private static String deviceAdId;

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static synchronized Info getAdvertisingIdInfo(Context context) throws IOException {
        if (deviceAdId == null) {
            deviceAdId = UUID.randomUUID().toString();
        }
        Log.i(TAG, "getAdvertisingIdInfo " + deviceAdId);
        return new Info(deviceAdId);
    }
}
