/*
 * A Handler bound to the main looper, so messages sent from any thread are turned into alert
 * dialogs on the UI thread.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the engine's messages (what == 1, obj = MessagePayload) as dialogs on the UI thread.
 */
public class DialogHost extends Handler {
    static final int SHOW_MESSAGE = 1;

    final Activity activity;

    public DialogHost(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == SHOW_MESSAGE) {
            // For this what value obj must be a MessagePayload, or the cast throws
            // ClassCastException on the UI thread.
            MessagePayload payload = (MessagePayload) msg.obj;
            new AlertDialog.Builder(activity)
                    .setTitle(payload.title)
                    .setMessage(payload.message)
                    .setPositiveButton(android.R.string.ok, new DialogNoOpListener(this))
                    .show();
        }
    }
}
