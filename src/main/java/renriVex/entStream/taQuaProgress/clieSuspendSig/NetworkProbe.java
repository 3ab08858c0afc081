/*
 * Holds an application context and a key for a probe whose operations do nothing: start, stop,
 * refresh and report are empty, isEnabled always returns true and isAvailable always returns
 * false.
 */
package renriVex.entStream.taQuaProgress.clieSuspendSig;

import codec.StringDecoder;

import android.content.Context;

public class NetworkProbe {

    private static final String probeTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -41);

    private Context appContext;
    private String key;

    public NetworkProbe(Context context, String key) {
        appContext = context;
        this.key = key;
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    public void start() {
    }

    public void stop() {
    }

    public void refresh() {
    }

    public boolean isEnabled() {
        return true;
    }

    public void report(String msg) {
    }
}
