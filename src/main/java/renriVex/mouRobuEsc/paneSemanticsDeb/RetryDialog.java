/*
 * Shows a blocking alert whose positive button exits the app through ContextProvider, passing a
 * RemoteConfig flag, and whose negative button only dismisses the dialog.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

import codec.StringDecoder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import renriVex.entStream.taQuaProgress.constants.RemoteConfig;
import renriVex.app.util.ui.ContextProvider;

public class RetryDialog {

    /**
     * Returns the instance held by SharedStateHolder instead of creating a new one per call.
     */
    public static RetryDialog getInstance() {
        return SharedStateHolder.instance;
    }

    public void showRetryDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringDecoder.decodeMiddleKey(new byte[0], (byte) -105, new byte[0]));
        builder.setPositiveButton(StringDecoder.decodeTrailingKey(new byte[0], new byte[0], (byte) -105), new DialogInterface.OnClickListener() {
            @Override
    public void onClick(DialogInterface dialog, int which) {
                // The context given to showRetryDialog is captured here and used only when this
                // button is tapped.
                ContextProvider.getInstance().exitApp(context, RemoteConfig.getFlag22());
            }
        });
        builder.setNegativeButton(StringDecoder.decodeMiddleKey(new byte[0], (byte) -105, new byte[0]), new DialogInterface.OnClickListener() {
            @Override
    public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // Back presses and outside taps cannot close the dialog, so the user must pick one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
