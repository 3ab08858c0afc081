/*
 * Negative-button handler for the confirm dialog built in DialogUtils. Clicking it only dismisses
 * the dialog, so the app keeps running.
 */
package renriVex.app.util.ui;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final DialogUtils owner;

    DialogDismissListener(DialogUtils owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
