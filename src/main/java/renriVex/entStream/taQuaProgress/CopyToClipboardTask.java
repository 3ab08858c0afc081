/*
 * When run, puts the given text on the system clipboard as a plain-text clip.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Copies passed in text to the clip board on the user device.
 */
class CopyToClipboardTask implements Runnable {
    final Activity activity;
    final String text;

    CopyToClipboardTask(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -128, new byte[]{}));
        // If the service lookup returns null, the task ends quietly and nothing is copied.
        if (clipboard == null) {
            return;
        }
        // The first argument of newPlainText is the clip label, and null leaves it unset.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }
}
