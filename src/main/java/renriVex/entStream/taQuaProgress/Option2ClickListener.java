/*
 * On a click, posts parsePrIni.code as it stands at that moment together with option 2 through
 * parsePrIni.postPair, ignoring both arguments.
 */
package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

class Option2ClickListener implements DialogInterface.OnClickListener {
    final NegativeButtonTask owner;

    Option2ClickListener(NegativeButtonTask outer) {
        owner = outer;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        parsePrIni.postPair(parsePrIni.code, 2);
    }
}
