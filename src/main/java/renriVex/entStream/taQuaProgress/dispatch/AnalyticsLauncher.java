/*
 * Calling launch() loads the tracker class, creating its single instance and registering it as a
 * listener.
 */
package renriVex.entStream.taQuaProgress.dispatch;

import codec.StringDecoder;

public class AnalyticsLauncher {
    private static final String launchTag = StringDecoder.decode(new byte[]{}, (byte) -28, new byte[]{});

    public static void launch() {
        AnalyticsTracker.getInstance();
    }
}
