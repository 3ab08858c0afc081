// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): an app-open ad, loaded locally and shown
// as a plain full-screen view over the activity it was made with (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
    private final FullscreenAd ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        ad = new FullscreenAd(adUnitId, MaxAdFormat.APP_OPEN, context instanceof Activity ? (Activity) context : null);
    }

    public void setListener(MaxAdListener listener) { ad.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { ad.revenueListener = listener; }
    public String getAdUnitId() { return ad.adUnitId; }
    public void loadAd() { ad.load(); }
    public boolean isReady() { return ad.isReady(); }
    public void showAd() { ad.show(); }
    public void destroy() { ad.destroy(); }
}
