/*
 * Reads parsePrIni.code at click time, not at construction, and posts it with option 1 through
 * parsePrIni.postPair, so whatever was stored last is the value sent.
 */
package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

class Option1ClickListener implements DialogInterface.OnClickListener {
    final NeutralButtonTask owner;

    Option1ClickListener(NeutralButtonTask outer) {
        owner = outer;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        parsePrIni.postPair(parsePrIni.code, 1);
    }
}
