/*
 * Passes each MAX revenue callback to the controller's onAdRevenue, together with the paid ad and
 * the activity captured when this listener was built.
 */
package app.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener implements MaxAdRevenueListener {
    final Activity activity;
    final AdController manager;

    AdRevenueListener(AdController manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        this.manager.onAdRevenue(this.activity, ad);
    }
}
