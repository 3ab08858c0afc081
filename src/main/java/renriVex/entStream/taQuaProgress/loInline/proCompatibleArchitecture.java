/*
 * Entry points that post the splash-view load and play tasks onto the current activity's UI
 * thread, where both tasks share one static view. Load must run before play can do anything, since
 * only the load task creates the view. When there is no current activity, neither call posts a
 * task.
 */
package renriVex.entStream.taQuaProgress.loInline;

import codec.StringDecoder;

import android.app.Activity;

import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.popup.SplashView;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class proCompatibleArchitecture {
    static SplashView adInstance;
    private static final String logTag = "proCompatibleArchitecture";

    public static void fractalEqNati() {
        Activity current = bestMeConstruct.getActivity();
        if (current != null) {
            current.runOnUiThread(new AdLoadTask(current));
        }
    }

    public static void deGameDot() {
        DebugLogger.info(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x9E, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 0x9E, new byte[]{}, new byte[]{}));
        Activity current = bestMeConstruct.getActivity();
        if (current != null) {
            current.runOnUiThread(new AdShowTask(current));
        }
    }
}
