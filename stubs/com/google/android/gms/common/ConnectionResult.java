/*
 * Stand-in for Google Play services' ConnectionResult (play-services-base, not served here): the result
 * code of the Play services check.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
