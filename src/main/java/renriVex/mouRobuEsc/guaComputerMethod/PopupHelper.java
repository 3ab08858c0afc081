/*
 * Concrete single-instance subclass of evSoftware in which every hook is empty except two: loadAd
 * logs and then reports false to its callback at once, and logInfo logs under this class's own
 * tag. The one instance comes from SingletonHolder, so all callers of getInstance share the
 * popupWindow and container state inherited from evSoftware.
 */
package renriVex.mouRobuEsc.guaComputerMethod;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class PopupHelper extends evSoftware {
    /**
     * Kept separate from the base TAG, which is private to evSoftware.
     */
    private static final String TAG2 = "renriVex.mouRobuEsc.guaComputerMethod.e5jsx";

    /**
     * Returns the instance created when SingletonHolder is first loaded; class initialisation runs
     * once, so no lock is needed.
     */
    public static PopupHelper getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void loadAd(Activity activity, DismissCallback callback) {
        DebugLogger.info(TAG2, StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -73));

        // The callback may be null; when one is given it always receives false, and no popup is
        // shown or loaded.
        if (null != callback) {
            callback.onResult(false);
        }
    }

    @Override
    public void cleanupFlexibilityIni(Context context) {
    }

    @Override
    public void prepareAd(Activity activity) {
    }

    @Override
    public void onActivityBackPressed(Activity activity) {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @Override
    public void onActivityRestart(Activity activity) {
    }

    @Override
    public void onActivityShown(Activity activity) {
    }

    public void onDismissed() {
    }

    @Override
    public void logInfo() {
        DebugLogger.info(TAG2, StringDecoder.decode(new byte[]{}, (byte) -73, new byte[]{}));
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public void onNetworkChanged(Context context, boolean isReady) {
    }
}
