package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {
    final NativeAdHost owner;
    final Activity activity;

    AdRevenueForwarder(NativeAdHost host, Activity activity) {
        owner = host;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.onAdRevenue(activity, ad);
    }
}
