/*
 * Stand-in for Google Play services' GooglePlayServicesUtil (play-services-base, not served here). It
 * stands for a device with Play services present, which the Play Billing stand-in relies on.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
