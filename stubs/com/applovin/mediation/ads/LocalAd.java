// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the ad record a local load produces
// (public only so that the native ad loader of the stand-in can make one).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public class LocalAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final int width;
    private final int height;
    private final long latencyMillis;
    private MaxNativeAd nativeAd;

    LocalAd(String adUnitId, MaxAdFormat format, int width, int height, long latencyMillis) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.width = width;
        this.height = height;
        this.latencyMillis = latencyMillis;
    }

    /** A native ad (see MaxNativeAdLoader). */
    public LocalAd(String adUnitId, MaxNativeAd nativeAd, long latencyMillis) {
        this(adUnitId, MaxAdFormat.NATIVE, -1, -1, latencyMillis);
        this.nativeAd = nativeAd;
    }

    @Override public MaxAdFormat getFormat() { return format; }
    @Override public AppLovinSdkUtils.Size getSize() { return new AppLovinSdkUtils.Size(width, height); }
    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getNetworkName() { return "local"; }
    @Override public String getNetworkPlacement() { return adUnitId; }
    @Override public String getPlacement() { return null; }
    @Override public String getCreativeId() { return null; }
    @Override public String getAdReviewCreativeId() { return null; }
    /** No network, no auction: a local ad earns nothing. */
    @Override public double getRevenue() { return 0; }
    @Override public String getRevenuePrecision() { return "undefined"; }
    @Override public String getDspName() { return null; }
    @Override public String getDspId() { return null; }
    @Override public long getRequestLatencyMillis() { return latencyMillis; }
    @Override public MaxAdWaterfallInfo getWaterfall() { return null; }
    @Override public MaxNativeAd getNativeAd() { return nativeAd; }
    @Override public String getAdValue(String key) { return null; }
    @Override public String getAdValue(String key, String defaultValue) { return defaultValue; }
}
