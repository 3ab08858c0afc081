// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): a banner view. loadAd() fills it locally
// (no network) with a plain coloured strip labelled "Ad"; callbacks are posted to the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public String getAdUnitId() { return adUnitId; }

    /**
     * Loading never fails and uses no network, unlike the SDK, whose MaxAdViewAdListener can get
     * onAdLoadFailed; here each load posts a fixed 320x50 dp strip.
     */
    public void loadAd() {
        if (destroyed) return;
        final long start = System.currentTimeMillis();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                removeAllViews();
                TextView strip = new TextView(getContext());
                strip.setText("Ad");
                strip.setTextColor(Color.BLACK);
                strip.setBackgroundColor(Color.rgb(255, 214, 102));
                strip.setGravity(Gravity.CENTER);
                float density = getResources().getDisplayMetrics().density;
                addView(strip, new LayoutParams((int) (320 * density), (int) (50 * density)));
                MaxAd ad = new LocalAd(adUnitId, MaxAdFormat.BANNER, 320, 50, System.currentTimeMillis() - start);
                if (listener != null) listener.onAdLoaded(ad);
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        listener = null;
        revenueListener = null;
    }
}
