// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): an interstitial, loaded locally and shown
// as a plain full-screen view (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final FullscreenAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = new FullscreenAd(adUnitId, MaxAdFormat.INTERSTITIAL, activity);
    }

    public void setListener(MaxAdListener listener) { ad.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { ad.revenueListener = listener; }
    public String getAdUnitId() { return ad.adUnitId; }
    public void loadAd() { ad.load(); }
    public boolean isReady() { return ad.isReady(); }
    public void showAd() { ad.show(); }
    public void destroy() { ad.destroy(); }
}
