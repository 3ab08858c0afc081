// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the configuration handed out after initialization.
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
    private final String countryCode;

    AppLovinSdkConfiguration(Locale locale) {
        this.countryCode = locale.getCountry();
    }

    /** The device's country (the SDK would geolocate; the stand-in takes the locale). */
    public String getCountryCode() {
        return countryCode;
    }
}
