// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a native ad's assets (none locally).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
