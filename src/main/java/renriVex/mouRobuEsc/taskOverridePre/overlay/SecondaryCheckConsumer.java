/*
 * Keeps the show arguments given at construction and, once a module is picked, passes them with ad
 * type 7 to AdOverlayManager.displayAd.
 */
package renriVex.mouRobuEsc.taskOverridePre.overlay;

import android.app.Activity;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.mouRobuEsc.taskOverridePre.NoopConsumer;

import app.ads.max.AdController;

/** Shows the type-7 full-screen ad of the module that won the price check. */
class SecondaryCheckConsumer extends NoopConsumer {
    final int slot;
    final boolean softFlag;
    final String text;
    final Activity activity;

    SecondaryCheckConsumer(int slot, boolean softFlag, String text, Activity activity) {
        this.slot = slot;
        this.softFlag = softFlag;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public void accept(AdController module) {
        // Type 7 is the same ad type that SecondaryMapper prices by. The last argument is read
        // from RemoteConfig when the ad is shown, not when the consumer is built.
        AdOverlayManager.displayAd(module, slot, softFlag, text, activity, 7, RemoteConfig.getFlag30());
    }
}
