/*
 * Presents an AdInfo as an AppLovin MaxAd by forwarding each MaxAd getter to one AdInfo getter, so
 * code expecting a MaxAd reads the AdInfo's values. getFormat turns the AdInfo genre string into a
 * MaxAdFormat through a two-stage switch. toString combines the placement, unit id, format label
 * and network name. The native ad, waterfall and ad-value lookups return fixed null or empty
 * values instead of AdInfo data. The AdController is used only for its log prefix.
 */
package app.ads.max;

import codec.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class MaxAdWrapper implements MaxAd {
    final AdInfo adInfo;
    final AdController adapter;

    MaxAdWrapper(AdController maxAdManager, AdInfo ultraInfo) {
        this.adapter = maxAdManager;
        this.adInfo = ultraInfo;
    }

    @Override
    public String getNetworkName() {
        return this.adInfo.getSubtitle();
    }

    @Override
    public String getAdUnitId() {
        return this.adInfo.getTitle();
    }

    @Override
    public MaxAdFormat getFormat() {
        // Every call logs the genre first, so toString, which calls getFormat, also writes this
        // log line.
        DebugLogger.info(AdController.logTag3, new StringBuilder().append(this.adapter.logPrefix()).append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 56)).append(this.adInfo.getGenre()).toString());
        String genre = this.adInfo.getGenre();
        // index starts at 7 and survives only on the -1999289321 branch when the genre matches,
        // which yields NATIVE. A null genre throws on hashCode below.
        int index = 7;
        // The hash selects a candidate case and equals confirms it, because different strings can
        // share a hash. A confirmed match sets index to a value from 0 to 6; a failed equals or an
        // unlisted hash sets -1.
        switch (genre.hashCode()) {
            case -2053424887:
                if (genre.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 56, new byte[0]))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1999289321:
                if (genre.equals(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 56))) {
                    break;
                }
                index = -1;
                break;
            case -75156533:
                if (genre.equals(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 56))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2374915:
                if (genre.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 56, new byte[0]))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 69823676:
                if (genre.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 56, new byte[0]))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 543046670:
                if (genre.equals(StringDecoder.decodeKeyFirst((byte) 56, new byte[0], new byte[0]))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1654540619:
                if (genre.equals(StringDecoder.decodeKeyFirst((byte) 56, new byte[0], new byte[0]))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1951953708:
                if (genre.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 56, new byte[0]))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indexes 0 to 6 map in order to BANNER, MREC, LEADER, INTERSTITIAL, APP_OPEN, REWARDED
        // and REWARDED_INTERSTITIAL. Both 7 and -1 give NATIVE, so a genre with an unlisted hash
        // returns NATIVE instead of failing.
        switch (index) {
            case 0:
                return MaxAdFormat.BANNER;
            case 1:
                return MaxAdFormat.MREC;
            case 2:
                return MaxAdFormat.LEADER;
            case 3:
                return MaxAdFormat.INTERSTITIAL;
            case 4:
                return MaxAdFormat.APP_OPEN;
            case 5:
                return MaxAdFormat.REWARDED;
            case 6:
                return MaxAdFormat.REWARDED_INTERSTITIAL;
            case 7:
                return MaxAdFormat.NATIVE;
            default:
                return MaxAdFormat.NATIVE;
        }
    }

    @Override
    public String getPlacement() {
        return this.adInfo.getLicense();
    }

    @Override
    @Nullable
    public MaxNativeAd getNativeAd() {
        // This always returns null, even when getFormat reports NATIVE, so callers cannot render a
        // native ad from this wrapper.
        return null;
    }

    @Override
    @Nullable
    public String getDspId() {
        return this.adInfo.getLyrics();
    }

    @Override
    public double getRevenue() {
        // Revenue is whatever getDuration returns, converted to double by Java where needed.
        return this.adInfo.getDuration();
    }

    @Override
    @Nullable
    public String getDspName() {
        return this.adInfo.getCoverUrl();
    }

    @Override
    public long getRequestLatencyMillis() {
        return this.adInfo.getAddedAt();
    }

    /**
     * Both getAdValue overloads ignore their arguments and return an empty string, so a caller's
     * defaultValue is never returned.
     */
    @Override
    public String getAdValue(String key, String defaultValue) {
        return "";
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return this.adInfo.getUrl();
    }

    @Override
    public String getRevenuePrecision() {
        return this.adInfo.getPrecision();
    }

    @Override
    @Nullable
    public String getAdReviewCreativeId() {
        return this.adInfo.getArtist();
    }

    @Override
    public String getAdValue(String key) {
        return "";
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // Width comes from getBitrate and height from getTrackNumber, matching the
        // width-then-height order of the Size constructor.
        return new AppLovinSdkUtils.Size(this.adInfo.getBitrate(), this.adInfo.getTrackNumber());
    }

    @Override
    @NonNull
    public String toString() {
        // getFormat is called here, so each toString also writes the genre log line and pays for
        // the two switches.
        return new StringBuilder(StringDecoder.decodeKeyFirst((byte) 56, new byte[0], new byte[0])).append(getNetworkPlacement()).append(StringDecoder.decodeKeyFirst((byte) 56, new byte[0], new byte[0])).append(getAdUnitId()).append(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 56, new byte[0])).append(getFormat().getLabel()).append(StringDecoder.decodeKeyFirst((byte) 56, new byte[0], new byte[0])).append(getNetworkName()).append(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 56)).toString();
    }

    @Override
    public String getNetworkPlacement() {
        return this.adInfo.getComposer();
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        // This always returns null, so callers of getWaterfall must handle a missing waterfall.
        return null;
    }
}
