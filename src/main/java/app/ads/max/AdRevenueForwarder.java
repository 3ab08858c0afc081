/*
 * Adapts the MAX revenue callback to the controller, passing along the activity captured at
 * construction together with the ad that was paid.
 */
package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {
    final AdController owner;
    final Activity activity;

    AdRevenueForwarder(AdController host, Activity activity) {
        owner = host;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.onAdRevenue(activity, ad);
    }
}
