// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): loads a native ad locally (no network)
// into a plain MaxNativeAdView; the listener calls are posted to the main looper as the SDK does.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.LocalAd;

public class MaxNativeAdLoader {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    /**
     * Loading never fails or uses the network, unlike the SDK's loader, which can call
     * onNativeAdLoadFailed; here each load yields one title asset, "Ad".
     */
    public void loadAd() {
        final long start = System.currentTimeMillis();
        main.post(new Runnable() {
            @Override
            public void run() {
                final MaxAd ad = new LocalAd(adUnitId, new MaxNativeAd("Ad"), System.currentTimeMillis() - start);
                MaxNativeAdView view = new MaxNativeAdView(context);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onNativeAdClicked(ad);
                    }
                });
                if (listener != null) listener.onNativeAdLoaded(view, ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            }
        });
    }
}
