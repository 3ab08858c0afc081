/*
 * Passes each received string on as a named Tenjin event, but only when tracking is enabled and
 * TenjinTracker returns an SDK.
 */
package renriVex.entStream.taQuaProgress.analytics;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class TenjinEventForwarder implements Consumer<String> {
    @Override
    public void accept(String name) {
        if (TenjinTracker.isTrackingEnabled(false)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(name);
            }
        }
    }
}
