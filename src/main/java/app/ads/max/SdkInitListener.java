/*
 * Handles completion of AppLovin SDK initialization: it logs, has the controller set its country
 * code, then posts a task with a 1000 ms delay. That task sets the shared static initialized flag
 * and afterwards calls flushPendingAds with the controller's activity.
 */
package app.ads.max;

import codec.StringDecoder;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.taskOverridePre.sofDrivOn;

class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final AdController manager;

    SdkInitListener(AdController manager) {
        this.manager = manager;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
        DebugLogger.info(AdController.logTag, this.manager.buildLogKey() + StringDecoder.decode((byte) 57, new byte[0], new byte[0]));
        this.manager.configureCountryCode();
        sofDrivOn.postDelayedOnUi2(new Runnable() {
            @Override
            public void run() {
                AdController.initialized = true;
                SdkInitListener.this.manager.flushPendingAds(SdkInitListener.this.manager.activity);
            }
        }, 1000L);
    }
}
