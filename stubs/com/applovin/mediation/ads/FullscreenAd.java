// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): shared work of the full-screen formats.
// Loads locally (no network) and shows a plain full-screen view with a Close button over the activity;
// every listener call is posted to the main looper as the SDK does.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

class FullscreenAd {
    static final int ERROR_NOT_READY = -24;
    static final int ERROR_NO_ACTIVITY = -5601;

    private final Handler main = new Handler(Looper.getMainLooper());
    final String adUnitId;
    final MaxAdFormat format;
    Activity activity;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private MaxAd ad;
    private boolean loading;
    private View shown;

    FullscreenAd(String adUnitId, MaxAdFormat format, Activity activity) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.activity = activity;
    }

    void load() {
        if (loading || ad != null) return;
        loading = true;
        final long start = System.currentTimeMillis();
        // Every load succeeds on the next main-looper turn. Unlike the SDK, which fetches over the
        // network and can fail, this stub never calls onAdLoadFailed.
        main.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                ad = new LocalAd(adUnitId, format, -1, -1, System.currentTimeMillis() - start);
                if (listener != null) listener.onAdLoaded(ad);
            }
        });
    }

    boolean isReady() {
        return ad != null && shown == null;
    }

    void show() {
        if (!isReady() || activity == null) {
            final MaxAd failed = ad;
            final MaxError error = new LocalError(activity == null ? ERROR_NO_ACTIVITY : ERROR_NOT_READY,
                    activity == null ? "No activity to show in" : "Ad not ready");
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdDisplayFailed(failed, error);
                }
            });
            return;
        }
        final MaxAd showing = ad;
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.rgb(32, 32, 64));
        frame.setClickable(true);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        frame.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(showing);
            }
        });
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        activity.addContentView(frame, new ViewGroup.LayoutParams(-1, -1));
        shown = frame;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(showing);
                // The revenue callback fires on each display. The LocalAd it passes always reports
                // revenue 0, while the SDK reports what the impression actually earned.
                if (revenueListener != null) revenueListener.onAdRevenuePaid(showing);
            }
        });
    }

    private void hide(final MaxAd showing) {
        removeView();
        ad = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdHidden(showing);
            }
        });
    }

    private void removeView() {
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
    }

    void destroy() {
        removeView();
        ad = null;
        listener = null;
        revenueListener = null;
    }

    static final class LocalError implements MaxError {
        private final int code;
        private final String message;

        LocalError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override public int getCode() { return code; }
        @Override public String getMessage() { return message; }
    }
}
