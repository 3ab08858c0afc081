/*
 * Forwards a click on whatever view this listener is attached to onto a fixed button: it logs
 * first, then triggers that button's own click handling.
 */
package app.ads.max;

import codec.StringDecoder;

import android.view.View;
import android.widget.Button;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class ButtonClickForwarder implements View.OnClickListener {
    final AdController owner;
    final Button button;

    ButtonClickForwarder(AdController owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        DebugLogger.info(StringDecoder.decode((byte) 71, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 71, new byte[]{}));
        // performClick runs the button's click listener synchronously on the calling thread,
        // before this onClick returns.
        button.performClick();
    }
}
