/*
 * Holds one View and sets its layout width or height. setHeight needs setView first, while
 * setWidth does nothing when no view is set.
 */
package renriVex.entStream.taQuaProgress.popup;

import android.view.View;

public class ViewSizer {

    private View targetView;

    /**
     * Unlike setWidth, this only changes the layout params and does not request a layout.
     */
    public void setHeight(int i) {
        this.targetView.getLayoutParams().height = i;
    }

    public void setWidth(int i) {
        View view = this.targetView;
        if (view != null) {
            view.getLayoutParams().width = i;
            this.targetView.requestLayout();
        }
    }

    public void setView(View view) {
        this.targetView = view;
    }
}
