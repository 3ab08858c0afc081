package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

/**
 * On cancel, posts the dialog's code together with the value 2.
 */
class CancelListener implements DialogInterface.OnCancelListener {
    final NegativeButtonTask owner;

    CancelListener(NegativeButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        parsePrIni.postPair(parsePrIni.code, 2);
    }
}
