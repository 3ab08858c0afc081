package renriVex.entStream.taQuaProgress;

import android.content.DialogInterface;

class Option1ClickListener implements DialogInterface.OnClickListener {
    final Option1DialogTask owner;

    Option1ClickListener(Option1DialogTask outer) {
        owner = outer;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        parsePrIni.postPair(parsePrIni.code, 1);
    }
}
