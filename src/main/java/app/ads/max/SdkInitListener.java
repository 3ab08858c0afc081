package app.ads.max;

import codec.StringDecoder;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.core.taskOverridePre.Scheduler;

class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final MaxAdManager manager;

    SdkInitListener(MaxAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
        DebugLogger.info(MaxAdManager.logTag, this.manager.buildLogKey() + StringDecoder.decode((byte) 57, new byte[0], new byte[0]));
        this.manager.configureCountryCode();
        Scheduler.postDelayedOnUi(new Runnable() {
            @Override
            public void run() {
                MaxAdManager.initialized = true;
                SdkInitListener.this.manager.flushPendingAds(SdkInitListener.this.manager.activity);
            }
        }, 1000L);
    }
}
