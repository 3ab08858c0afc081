/*
 * On a button click, sends the current parsePrIni.code together with option 0 through
 * parsePrIni.postPair. The dialog and button id arguments are not used.
 */
package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

class Option0ClickListener implements DialogInterface.OnClickListener {
    final PositiveButtonTask owner;

    Option0ClickListener(PositiveButtonTask outer) {
        owner = outer;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        parsePrIni.postPair(parsePrIni.code, 0);
    }
}
