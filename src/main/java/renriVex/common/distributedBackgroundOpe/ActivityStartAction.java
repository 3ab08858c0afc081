/*
 * Forwards the current activity to EventDispatcher.onActivityCreated when a completion callback
 * fires. If progDele has no current activity, it only writes a debug log.
 */
package renriVex.common.distributedBackgroundOpe;

import codec.StringDecoder;

import android.app.Activity;

import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import renriVex.entStream.taQuaProgress.dispatch.EventDispatcher;
import renriVex.app.util.ui.CompletionCallback;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ActivityStartAction implements CompletionCallback {
    @Override
    public void onComplete() {
        Activity currentActivity = progDele.getCurrentActivity();
        // A null activity is skipped, not queued, so a later completion is needed before the
        // dispatcher sees any activity.
        if (currentActivity == null) {
            DebugLogger.debug(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }, (byte) 111), StringDecoder.decode(new byte[] {
            }, new byte[] {
            }, (byte) 111));
        } else {
            EventDispatcher.onActivityCreated(currentActivity);
        }

    }
}
