/*
 * When run, shows the owning LoadingPopup's window centred over the anchor view's window, but only
 * if the owner's visible flag is set at that moment. Otherwise it just logs. The flag is read at
 * run time, not when the task is built.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.view.Gravity;
import android.view.View;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class PopupShowTask  implements Runnable  {

    final LoadingPopup owner;

    final View anchorView;

    PopupShowTask(LoadingPopup loadingPopup, View anchorView) {
        this.owner = loadingPopup;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        if (owner.visible) {
            DebugLogger.debug(StringDecoder.decode((byte)-112, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-112));
            // Gravity.CENTER with zero offsets centres the popup in the window that holds
            // anchorView.
            owner.popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

        } else {
            DebugLogger.debug(StringDecoder.decode((byte)-112, new byte[]{}, new byte[]{}), StringDecoder.decode((byte)-112, new byte[]{}, new byte[]{}));
        }
    }


}
