package renriVex.common.util;

/** Drawable ids of the ad views. */
public class LayoutIds {
    /** The small icon in the top-end corner of a native ad view (NativeAdViewBase.createIcon). */
    public static final int cornerIcon = res.R.drawable.ad_corner_icon;
}
