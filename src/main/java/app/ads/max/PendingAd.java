/*
 * Carries a MaxAd together with a title and a creative id as one object. Each setter replaces its
 * value, and each getter returns the last value set, or null if none has been set.
 */
package app.ads.max;

import com.applovin.mediation.MaxAd;

public class PendingAd {
    private MaxAd ad;
    private String title;
    private String creativeId;

    public PendingAd() {
    }

    public String getTitle() {
        return title;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public MaxAd getAd() {
        return ad;
    }

    public void setTitle(String videoTitle) {
        this.title = videoTitle;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }
}
