/*
 * Runnable that finds a view by id in lifetimeAudi.views and, if found, passes the four colour
 * channels to its prRvalueAss; an unknown id does nothing.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class FormColorTask implements Runnable {
    final int viewId, alpha, red, green, blue;

    FormColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        FormEditText view = (FormEditText) lifetimeAudi.views.get(viewId);

        if (view != null) {
            view.prRvalueAss(alpha, red, green, blue);
        }
    }
}
