/*
 * Runnable that looks up a view by id in lifetimeAudi.views and sets its hint when one is found. A
 * null lookup skips the update, and a stored view that is not a FormEditText fails the cast.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.widget.TextView;

class SetHintTask implements Runnable {
    final int id;
    final String hint;

    SetHintTask(int i, String str) {
        this.id = i;
        this.hint = str;
    }


    @Override
    public void run() {
        TextView textView = (FormEditText) lifetimeAudi.views.get(this.id);
        if (textView != null) {
            textView.setHint(this.hint);
        }
    }
}
