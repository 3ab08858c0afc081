/*
 * Looks up the device's advertising ID through Google Play services and writes it into slot 0 of
 * an array the caller supplies, so the thread running this task can hand the result back through
 * shared state. Any failure is logged and leaves the array unchanged.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class AdIdFetcher implements Runnable {
    final Context context;
    /**
     * Shared output array, which needs at least one element because run writes index 0.
     */
    final String[] ids;

    AdIdFetcher(Context c, String[] values) {
        context = c;
        ids = values;
    }

    @Override
    public void run() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            // A null or empty ID is stored as "", so whoever reads slot 0 gets a non-null string.
            ids[0] = TextUtils.isEmpty(adInfo.getId()) ? "" : adInfo.getId();
            DebugLogger.info(StringDecoder.unscramble((byte)57, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)57) + ids);
        } catch (Exception ex) {
            DebugLogger.debug(StringDecoder.unscramble((byte)57, new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
