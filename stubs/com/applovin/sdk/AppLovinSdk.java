// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): initializes locally, with no network,
// and reports completion on the main looper as the SDK would.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private static AppLovinSdk instance;
    private final Context context;
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean isInitialized() {
        return configuration != null;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Initialization never contacts AppLovin's servers or fails; the configuration is built once
     * from the device's first locale.
     */
    public void initializeSdk(final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (configuration == null) {
                    configuration = new AppLovinSdkConfiguration(context.getResources().getConfiguration().getLocales().get(0) != null
                            ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault());
                }
                if (listener != null) listener.onSdkInitialized(configuration);
            }
        });
    }
}
