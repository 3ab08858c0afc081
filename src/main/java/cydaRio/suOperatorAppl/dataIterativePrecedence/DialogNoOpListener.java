/*
 * Dialog click listener that ignores every click; it stores its DialogHost but nothing in this
 * class reads it.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.content.DialogInterface;

class DialogNoOpListener implements DialogInterface.OnClickListener {
    final DialogHost host;

    DialogNoOpListener(DialogHost dialogsHost) {
        this.host = dialogsHost;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
