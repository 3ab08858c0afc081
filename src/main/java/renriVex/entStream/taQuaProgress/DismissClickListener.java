package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and calls the listener if it is set.
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    final ExitDialog owner;

    DismissClickListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (batOpePriority.appListener != null) {
            batOpePriority.appListener.onDialogDismissed();
        }
    }
}
