/*
 * Positive-button handler for the confirm dialog that DialogUtils builds. It dismisses the dialog
 * and then asks the ContextProvider singleton to exit the app, passing on the context and finish
 * flag it was given.
 */
package renriVex.app.util.ui;

import android.content.Context;
import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {

	final DialogUtils owner;
	final boolean finish;
	final Context context;

    DialogConfirmListener(DialogUtils owner, Context context, boolean finish) {
		this.owner = owner;
		this.context = context;
		this.finish = finish;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ContextProvider.getInstance().exitApp(context, finish);
	}

}
