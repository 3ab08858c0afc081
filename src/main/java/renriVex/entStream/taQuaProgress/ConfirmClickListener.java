/*
 * Handles the positive button of the exit dialog. It closes the dialog, calls onConfirmed on the
 * registered app listener if one is set, and then calls batOpePriority.levelMecFl.
 */
package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ExitDialog owner;

    ConfirmClickListener(ExitDialog outer) {
        owner = outer;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        d.dismiss();
        if (batOpePriority.appListener != null) {
            batOpePriority.appListener.onConfirmed();
        }
        batOpePriority.levelMecFl();
    }
}
