/*
 * Runnable that finds a view by id in lifetimeAudi.views and, if found, sets its text colour with
 * Color.argb, which packs the four 0–255 channels into one int. For example, 255,255,0,0 gives
 * 0xFFFF0000.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.graphics.Color;
import android.widget.TextView;

class ViewColorTask implements Runnable {
    final int viewId, alpha, red, green, blue;

    ViewColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        TextView view = (FormEditText) lifetimeAudi.views.get(viewId);

        if (view != null) {
            view.setTextColor(Color.argb(alpha, red, green, blue));
        }
    }
}
