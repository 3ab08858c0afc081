/*
 * Reads the first item of the primary clip as text on the UI thread, then posts that text,
 * together with this reader, back to the engine as a MethodInvoker.
 */
package renriVex.entStream.taQuaProgress;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the text of the primary clip on the UI thread and hands it to the engine.
 */
class ClipboardReader implements Runnable {
    final Activity activity;

    ClipboardReader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stays empty when there is no clipboard service, no clip, or a clip without items.
        String text = "";
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // coerceToText also gives text for non-text items, and a null result becomes empty.
            CharSequence value = clip.getItemAt(0).coerceToText(activity);
            text = value == null ? "" : value.toString();
        }
        bestMeConstruct.postTask(new MethodInvoker(this, text));
    }
}
