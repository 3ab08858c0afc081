/*
 * Toast and confirm-dialog helpers. The toast methods that take only a message look up the top
 * activity through ContextProvider and pass it to the Context overloads. Any exception on that
 * path is dropped, so nothing is shown rather than the caller seeing an error. showConfirmDialog
 * is reached through the singleton. It builds an alert whose negative button goes to
 * DialogDismissListener and whose positive button goes to DialogConfirmListener.
 */
package renriVex.app.util.ui;

import codec.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class DialogUtils {
	public static void showLongToast(String msg) {
		try {
			showLongToast(ContextProvider.getInstance().getTopActivity(), msg);
		} catch (Exception e) {
		}
	}

	public static void showShortToast(String msg) {
		try {
			showShortToast(ContextProvider.getInstance().getTopActivity(), msg);
		} catch (Exception e) {
		}
	}

	/**
	 * The instance is created on the first call, when the JVM initializes the holder class; that
	 * class is initialized only once.
	 */
	public static DialogUtils getInstance() {
		return DialogUtilsHolder.instance;
	}

	public static void showLongToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void showShortToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public void showConfirmDialog(Context context, boolean finish) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The dialog takes its icon and its title string resource from the app's own
		// ApplicationInfo.
		builder.setIcon(context.getApplicationInfo().icon);
		builder.setTitle(context.getApplicationInfo().labelRes);
		builder.setMessage(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -50));
		// Back presses and outside touches cannot close the dialog, so the user must press one of
		// the two buttons.
		builder.setCancelable(false);
		builder.setNegativeButton(StringDecoder.decode((byte) -50, new byte[]{}, new byte[]{}), new DialogDismissListener(this));
		builder.setPositiveButton(StringDecoder.decode((byte) -50, new byte[]{}, new byte[]{}), new DialogConfirmListener(this, context, finish));
		builder.create();
		builder.show();
	}

	DialogUtils() {
	}
}
