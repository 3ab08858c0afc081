// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the view a native ad is rendered in.
// A local load renders a plain coloured panel; a tap on it is the ad's click.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(120, 200, 140));
    }
}
