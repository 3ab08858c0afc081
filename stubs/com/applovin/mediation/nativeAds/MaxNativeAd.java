// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a native ad's assets. A local load has
// one asset, its title.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private final String title;

    MaxNativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
