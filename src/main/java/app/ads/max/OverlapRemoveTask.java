/*
 * Tests whether the image view and the FrameLayout overlap on screen, and if they do, removes the
 * FrameLayout from the overlay, but only when the overlay is its direct parent. It logs a message
 * in either case. Both rectangles come from window locations plus current width and height, so the
 * check means something only after layout has given the views their sizes.
 */
package app.ads.max;

import codec.StringDecoder;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class OverlapRemoveTask implements Runnable {
    final AdController holder;
    final ImageView leaveBehind;
    final FrameLayout back;
    final RelativeLayout overlay;

    OverlapRemoveTask(AdController holder,ImageView leaveBehind, FrameLayout back, RelativeLayout overlay) {
        this.holder = holder;
        this.leaveBehind = leaveBehind;
        this.back = back;
        this.overlay = overlay;
    }

    // Removes the back view from the overlay when it overlaps the image view on screen.
    @Override
    public void run() {
        int[] btnLocation = new int[2];
        int[] mediaLocation = new int[2];

        // Window coordinates put both views in one frame, even when they sit under different
        // parents.
        leaveBehind.getLocationInWindow(btnLocation);
        back.getLocationInWindow(mediaLocation);

        // A view at (10, 20) with size 40 by 30 gives Rect(10, 20, 50, 50).
        Rect btnRect = new Rect(
                btnLocation[0], btnLocation[1],
                btnLocation[0] + leaveBehind.getWidth(),
                btnLocation[1] + leaveBehind.getHeight()
        );

        Rect mediaRect = new Rect(
                mediaLocation[0], mediaLocation[1],
                mediaLocation[0] + back.getWidth(),
                mediaLocation[1] + back.getHeight()
        );

        // Rect.intersect returns true only when the two areas share positive area, so edges that
        // merely touch count as no overlap; it also shrinks btnRect to the shared part.
        if (btnRect.intersect(mediaRect)) {
            // Removal happens only when back is a direct child of overlay; a null overlay fails
            // the instanceof test, so nothing is removed.
            if (overlay instanceof ViewGroup && overlay.equals(back.getParent())) {
                overlay.removeView(back);
            }
            DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.info(StringDecoder.decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}));
        }
    }
}
