// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a loaded ad as the SDK hands it to listeners.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    MaxAdFormat getFormat();
    AppLovinSdkUtils.Size getSize();
    String getAdUnitId();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    String getCreativeId();
    String getAdReviewCreativeId();
    double getRevenue();
    String getRevenuePrecision();
    String getDspName();
    String getDspId();
    long getRequestLatencyMillis();
    MaxAdWaterfallInfo getWaterfall();
    MaxNativeAd getNativeAd();
    String getAdValue(String key);
    String getAdValue(String key, String defaultValue);
}
