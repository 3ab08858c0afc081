/*
 * Handles an AdRefresher refresh by logging, then posting through sofDrivOn a task delayed by 1000
 * ms. That task sets the static AdController.initialized5 flag, passes the flag to
 * ConfigStore.hasBoolean, and flushes the owner's pending ads for the captured activity.
 */
package app.ads.max;

import codec.StringDecoder;

import android.app.Activity;

import framework.ads.core.AdRefresher;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

class DelayedAdStart implements AdRefresher.RefreshListener {
    final AdController owner;
    final Activity activity;

    DelayedAdStart(AdController host, Activity activity) {
        owner = host;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        DebugLogger.info(AdController.logTag3, owner.buildLogKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 56));
        // Marks the host as initialized and flushes pending ads one second later
        sofDrivOn.postDelayedOnUi2(new Runnable() {
            @Override
            public void run() {
                // The static flag is set before the flush, so any code reached from
                // flushPendingAds already sees initialized5 as true.
                AdController.initialized5 = true;
                ConfigStore.hasBoolean(StringDecoder.decode(new byte[]{}, (byte) -127, new byte[]{}), AdController.initialized5);
                owner.flushPendingAds(activity);
            }
        }, 1000L);
    }
}
