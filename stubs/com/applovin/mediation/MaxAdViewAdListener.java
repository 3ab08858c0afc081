// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the banner (ad view) callbacks.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);
    void onAdCollapsed(MaxAd ad);
}
